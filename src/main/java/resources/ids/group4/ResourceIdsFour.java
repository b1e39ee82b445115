/*
 * Holds two integer constants, which callers inline at compile time.
 */
package resources.ids.group4;

public abstract class ResourceIdsFour {
    public static final int resIdFirst = 2131231061;
    public static final int resIdSecond = 2131231161;
}
