/*
 * Holds a single integer constant, which callers inline at compile time.
 */
package resources.ids.group3;

public abstract class ResourceIdsThree {
    public static final int resId = 2131231175;
}
