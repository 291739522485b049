/*
 * Holds twelve Android resource ids as static ints. The fields are not final, so they are not
 * compile-time constants and any runtime reassignment is seen by later reads.
 */
package app.ui;

public final class ResourceIds9 {
    public static int resourceId01 = 2131231847;
    public static int resourceId02 = 2131231840;
    public static int resourceId03 = 2131231842;
    public static int resourceId04 = 2131231839;
    public static int resourceId05 = 2131231849;
    public static int resourceId06 = 2131231848;
    public static int resourceId07 = 2131231843;
    public static int resourceId08 = 2131231850;
    public static int resourceId09 = 2131231845;
    public static int resourceId10 = 2131231841;
    public static int resourceId11 = 2131231838;
    public static int resourceId12 = 2131231844;
}
