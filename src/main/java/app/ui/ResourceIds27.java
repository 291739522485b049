/*
 * Holds twenty-two static int fields with resource ids. They are not final, so code can reassign
 * them at runtime and readers always see the current value.
 */
package app.ui;

public final class ResourceIds27 {

    /**
     * The values form two contiguous ranges listed out of order, 2131165276 to 2131165282 and
     * 2131165892 to 2131165906, with every value in each range used exactly once.
     */
    public static int resId01 = 2131165893;
    public static int resId02 = 2131165899;
    public static int resId03 = 2131165278;
    public static int resId04 = 2131165906;
    public static int resId05 = 2131165905;
    public static int resId06 = 2131165280;
    public static int resId07 = 2131165904;
    public static int resId08 = 2131165277;
    public static int resId09 = 2131165895;
    public static int resId10 = 2131165900;
    public static int resId11 = 2131165897;
    public static int resId12 = 2131165902;
    public static int resId13 = 2131165894;
    public static int resId14 = 2131165281;
    public static int resId15 = 2131165896;
    public static int resId16 = 2131165892;
    public static int resId17 = 2131165279;
    public static int resId18 = 2131165903;
    public static int resId19 = 2131165276;
    public static int resId20 = 2131165901;
    public static int resId21 = 2131165282;
    public static int resId22 = 2131165898;
}
