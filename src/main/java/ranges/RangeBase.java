/*
 * An empty abstract class, visible only inside the ranges package.
 */
package ranges;

abstract class RangeBase {}
