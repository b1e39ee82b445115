/*
 * Provides small integer range helpers: the larger or smaller of two values, clamping a value to
 * bounds, and building descending or half-open ranges.
 */
package ranges;

abstract class RangesKt extends RangeBase {
    public static int maxOf(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static int minOf(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    public static long minOfLong(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    /**
     * Throws when the bounds are reversed, and otherwise clamps, so coerceIn(15, 0, 10) gives 10
     * and coerceIn(-3, 0, 10) gives 0.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        } else if (value < minimum) {
            return minimum;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    /**
     * Asks for a closed range from from to to with step -1, so it counts downward.
     */
    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static IntRange until(int from, int to) {
        // Computing to - 1 would wrap around at Integer.MIN_VALUE, so that bound returns EMPTY
        // instead. For example, until(2, 5) gives 2..4.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }
}
