/*
 * Tests AbstractType's toString through a small subclass with fixed constructor "C" and given
 * annotations, arguments and nullability.
 */
package types

import annotations.Annotations
import org.junit.Assert.assertEquals
import org.junit.Test

class AbstractTypeTest {
    private class Type(
        override val annotations: Annotations,
        private val arguments: List<Any>,
        private val nullable: Boolean,
    ) : AbstractType() {
        override fun typeConstructor() = "C"
        override fun arguments() = arguments
        override fun isMarkedNullable() = nullable
        /**
         * Each copy changes one part and keeps the others.
         */
        override fun withAnnotations(newAnnotations: Annotations) = Type(newAnnotations, arguments, nullable)
        override fun withNullability(nullable: Boolean) = Type(annotations, arguments, nullable)
    }

    @Test
    fun toStringRendersAnnotationsArgumentsAndNullability() {
        // Each annotation prints as "[@name]" followed by a space, the arguments go in angle
        // brackets, and nullable adds "?".
        assertEquals("[@A] [@B] C<x, y>?", Type(Annotations(listOf("A", "B")), listOf("x", "y"), true).toString())
        // With no annotations or arguments, only the constructor name is left.
        assertEquals("C", Type(Annotations(emptyList()), emptyList(), false).toString())
    }
}
