/*
 * Holds a single integer constant, which callers inline at compile time.
 */
package resources.ids.group2;

public abstract class ResourceIdsTwo {
    public static final int resId = 2131231173;
}
