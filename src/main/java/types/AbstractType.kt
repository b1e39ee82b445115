/*
 * Base type that declares ways to get itself with other annotations or nullability, and renders
 * itself for debugging. toString prints each annotation in brackets, then the constructor, then
 * any arguments in angle brackets, then a '?' when marked nullable, for example '[A] List<Int>?'.
 */
package types

import annotations.Annotations
import render.Renderer
import typemodel.Annotated
import typemodel.Typed

abstract class AbstractType : TypeBase(), Annotated, Typed {
    abstract fun withAnnotations(newAnnotations: Annotations): AbstractType
    abstract fun withNullability(nullable: Boolean): AbstractType

    override fun toString(): String {
        val builder = StringBuilder()
        for (annotation in annotations) {
            builder.append("[", Renderer.DEBUG_TEXT.renderAnnotation(annotation), "] ")
        }
        builder.append(typeConstructor())
        if (arguments().isNotEmpty()) {
            arguments().joinTo(builder, ", ", "<", ">")
        }
        if (isMarkedNullable()) {
            builder.append("?")
        }
        return builder.toString()
    }
}
