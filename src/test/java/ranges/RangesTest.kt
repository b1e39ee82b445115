/*
 * Checks the RangesKt functions reached through IntRangeFactory: clamping, until, downTo, max and
 * min.
 */
package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RangesTest {
    @Test
    fun coerceInKeepsTheValueInsideTheBounds() {
        assertEquals(5, IntRangeFactory.coerceIn(5, 0, 10))
        assertEquals(0, IntRangeFactory.coerceIn(-3, 0, 10))
        assertEquals(10, IntRangeFactory.coerceIn(15, 0, 10))
        // Equal bounds give that bound.
        assertEquals(4, IntRangeFactory.coerceIn(9, 4, 4))
        // A minimum above the maximum is rejected.
        assertThrows(IllegalArgumentException::class.java) { IntRangeFactory.coerceIn(1, 10, 0) }
    }

    @Test
    fun untilAndDownToIterateTheirValues() {
        assertEquals(listOf(2, 3, 4), IntRangeFactory.until(2, 5).toList())
        // An end of Int.MIN_VALUE gives no values at all.
        assertEquals(emptyList<Int>(), IntRangeFactory.until(0, Int.MIN_VALUE).toList())
        assertEquals(listOf(5, 4, 3, 2, 1), IntRangeFactory.downTo(5, 1).toList())
    }

    @Test
    fun maxAndMinPickTheRightOne() {
        assertEquals(7, IntRangeFactory.maxOf(3, 7))
        assertEquals(3, IntRangeFactory.minOf(3, 7))
        assertEquals(-2L, IntRangeFactory.minOfLong(-2, 8))
    }
}
