/*
 * An empty public abstract class with no members.
 */
package regex;

public abstract class TextExtensionsBase {}
