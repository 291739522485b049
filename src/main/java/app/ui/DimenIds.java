/*
 * Holds twenty-nine public static int fields, each set to a fixed integer; no methods are declared
 * here.
 */
package app.ui;

public final class DimenIds {


    /**
     * The fields are not final, so any code in the program can reassign them at run time. Their
     * numeric order does not follow their names; for example, dimen24 holds the smallest value and
     * dimen28 the largest.
     */
    public static int dimen01 = 2131165982;

    public static int dimen02 = 2131165954;

    public static int dimen03 = 2131165960;

    public static int dimen04 = 2131165916;

    public static int dimen05 = 2131165967;

    public static int dimen06 = 2131165971;

    public static int dimen07 = 2131165966;

    public static int dimen08 = 2131165950;

    public static int dimen09 = 2131165965;

    public static int dimen10 = 2131165969;

    public static int dimen11 = 2131165968;

    public static int dimen12 = 2131165908;

    public static int dimen13 = 2131165956;

    public static int dimen14 = 2131165961;

    public static int dimen15 = 2131165958;

    public static int dimen16 = 2131165963;

    public static int dimen17 = 2131165955;

    public static int dimen18 = 2131165951;

    public static int dimen19 = 2131165957;

    public static int dimen20 = 2131165953;

    public static int dimen21 = 2131165949;

    public static int dimen22 = 2131165964;

    public static int dimen23 = 2131165970;

    public static int dimen24 = 2131165907;

    public static int dimen25 = 2131165962;

    public static int dimen26 = 2131165952;

    public static int dimen27 = 2131165959;

    public static int dimen28 = 2131165973;

    public static int dimen29 = 2131165972;
}
