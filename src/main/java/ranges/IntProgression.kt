/*
 * A stepped sequence of ints from first toward endInclusive, where last is moved onto the final
 * value that the steps reach.
 */
package ranges

open class IntProgression internal constructor(val first: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    // The last value that the steps from first reach without passing endInclusive
    val last: Int = when {
        // For first 0, end 10, step 3: 10 - (10 % 3) = 9, giving 0, 3, 6, 9; Long keeps the
        // difference from overflowing.
        step > 0 && first <= endInclusive -> (endInclusive - (endInclusive.toLong() - first) % step).toInt()
        // For first 10, end 1, step -4: 1 + (9 % 4) = 2, giving 10, 6, 2.
        step < 0 && first >= endInclusive -> (endInclusive + (first.toLong() - endInclusive) % -step).toInt()
        else -> endInclusive
    }

    fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<Int> = iterator {
        if (!isEmpty()) {
            var value = first
            while (true) {
                yield(value)
                // Stopping on equality with last means value never steps past it, so it cannot
                // overflow.
                if (value == last) break
                value += step
            }
        }
    }

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)
    }
}
