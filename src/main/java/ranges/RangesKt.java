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
     * Equal bounds are allowed, but a minimum above the maximum throws. For example, coerceIn(15,
     * 0, 10) returns 10.
     */
    public static int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
        } else if (i < i2) {
            return i2;
        } else {
            return i > i3 ? i3 : i;
        }
    }

    public static IntProgression downTo(int i, int i2) {
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    public static IntRange until(int i, int i2) {
        // Computing i2 - 1 would wrap around at Integer.MIN_VALUE, so that bound returns EMPTY
        // instead. For example, until(2, 5) gives 2..4.
        return i2 <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(i, i2 - 1);
    }
}
