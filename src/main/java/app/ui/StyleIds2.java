/*
 * Holds nineteen public static int fields whose values all share the 0x7F14 high bits, the package
 * and type bytes of an Android app resource identifier; because the fields are not final, any code
 * can reassign them at run time.
 */
package app.ui;

public final class StyleIds2 {
    public static int styleId01 = 2132017329;
    public static int styleId02 = 2132017335;
    public static int styleId03 = 2132017232;
    public static int styleId04 = 2132017234;
    public static int styleId05 = 2132017231;
    public static int styleId06 = 2132017331;
    public static int styleId07 = 2132017339;
    public static int styleId08 = 2132017333;
    public static int styleId09 = 2132017341;
    public static int styleId10 = 2132017330;
    public static int styleId11 = 2132017235;
    public static int styleId12 = 2132017332;
    public static int styleId13 = 2132017314;
    public static int styleId14 = 2132017233;
    public static int styleId15 = 2132017556;
    public static int styleId16 = 2132017230;
    public static int styleId17 = 2132017340;
    public static int styleId18 = 2132017310;
    public static int styleId19 = 2132017334;
}
