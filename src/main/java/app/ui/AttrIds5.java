/*
 * Holds eighteen public static int fields whose values all share the 0x7F04 high bits, the package
 * and type bytes of an Android app resource identifier; the fields are not final, so any code can
 * reassign them.
 */
package app.ui;

public final class AttrIds5 {
    public static int attrId01 = 2130969316;
    public static int attrId02 = 2130969480;
    public static int attrId03 = 2130969309;
    public static int attrId04 = 2130969311;
    public static int attrId05 = 2130969205;
    public static int attrId06 = 2130969417;
    public static int attrId07 = 2130969490;
    public static int attrId08 = 2130969430;
    public static int attrId09 = 2130969906;
    public static int attrId10 = 2130969318;
    public static int attrId11 = 2130969312;
    public static int attrId12 = 2130969429;
    public static int attrId13 = 2130969314;
    public static int attrId14 = 2130969310;
    public static int attrId15 = 2130969013;
    public static int attrId16 = 2130969491;
    public static int attrId17 = 2130969313;
    public static int attrId18 = 2130969431;
}
