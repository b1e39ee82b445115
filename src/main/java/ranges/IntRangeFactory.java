package ranges;

/**
 * The public face of RangesKt: other packages reach every RangesKt function through this class.
 */
public abstract class IntRangeFactory extends RangesKt {}
