/*
 * An empty abstract class, visible only inside the regex package.
 */
package regex;

abstract class TextSupportBase {}
