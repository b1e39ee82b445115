/*
 * A step-one progression; EMPTY, 1..0, counts as empty because first is above last.
 */
package ranges

class IntRange(val start: Int, val endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
