/*
 * Holds three integer constants, which callers inline at compile time.
 */
package resources.ids.group1;

public abstract class ResourceIdsOne {
    public static final int resIdFirst = 2131230907;
    public static final int resIdSecond = 2131231095;
    public static final int resIdThird = 2131231177;
}
