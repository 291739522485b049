/*
 * Holds nineteen static int identifiers; because they are not final, readers load them at runtime
 * instead of having the values inlined at compile time.
 */
package app.ui;

public final class ResourceIds6 {
    public static int resId01 = 2131231840;
    public static int resId02 = 2131231846;
    public static int resId03 = 2131231115;
    public static int resId04 = 2131231118;
    public static int resId05 = 2131231114;
    public static int resId06 = 2131231842;
    public static int resId07 = 2131231847;
    public static int resId08 = 2131231844;
    public static int resId09 = 2131231849;
    public static int resId10 = 2131231841;
    public static int resId11 = 2131231119;
    public static int resId12 = 2131231843;
    public static int resId13 = 2131231839;
    public static int resId14 = 2131231116;
    public static int resId15 = 2131231850;
    public static int resId16 = 2131231113;
    public static int resId17 = 2131231848;
    public static int resId18 = 2131231838;
    public static int resId19 = 2131231845;
}
