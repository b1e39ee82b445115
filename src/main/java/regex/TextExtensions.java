/*
 * Declares no members of its own, so everything it offers comes from TextExtensionsBase.
 */
package regex;

public abstract class TextExtensions extends TextExtensionsBase {}
