/*
 * Holds three public integer constants; callers inline them at compile time.
 */
package com.just.agentweb;

public abstract class e0_2 {
    public static final int a = 2131230954;
    public static final int b = 2131230955;
    public static final int c = 2131231178;
}
