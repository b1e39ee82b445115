/*
 * A package-private abstract class that adds nothing to TextSupportBase.
 */
package regex;

abstract class TextSupport extends TextSupportBase {}
