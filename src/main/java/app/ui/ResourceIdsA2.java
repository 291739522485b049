/*
 * Holds nine static int fields set to fixed numbers; being non-final, they are not compile-time
 * constants and can be reassigned at run time.
 */
package app.ui;

public final class ResourceIdsA2 {
    public static int resourceIdOne = 2131100407;
    public static int resourceIdTwo = 2131099681;
    public static int resourceIdThree = 2131100376;
    public static int resourceIdFour = 2131099676;
    public static int resourceIdFive = 2131100393;
    public static int resourceIdSix = 2131100406;
    public static int resourceIdSeven = 2131100375;
    public static int resourceIdEight = 2131099675;
    public static int resourceIdNine = 2131100402;
}
