/*
 * Declares static integer attribute identifiers that other code can read.
 */
package app.ui;

public final class AttrIds {

    /**
     * These fields are public static but not final, so any class can reassign them at runtime.
     */
    public static int attr7f0403e1 = 2130969569;
    public static int attr7f0403db = 2130969563;
    public static int attr7f0403dd = 2130969565;
    public static int attr7f0403da = 2130969562;
    public static int attr7f0403e2 = 2130969570;
    public static int attr7f0403de = 2130969566;
    public static int attr7f0403e0 = 2130969568;
    public static int attr7f0403dc = 2130969564;
    public static int attr7f0403d9 = 2130969561;
    public static int attr7f0403df = 2130969567;
}
