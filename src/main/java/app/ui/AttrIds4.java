/*
 * Holds 28 int IDs in public static fields that are not final, so any code can reassign them.
 * There is no logic in the class. The values all lie between 2130969025 and 2130969912, and their
 * order does not follow the field numbers.
 */
package app.ui;

public final class AttrIds4 {
    public static int attrId01 = 2130969502;
    public static int attrId02 = 2130969701;
    public static int attrId03 = 2130969204;
    public static int attrId04 = 2130969833;
    public static int attrId05 = 2130969901;
    public static int attrId06 = 2130969832;
    public static int attrId07 = 2130969498;
    public static int attrId08 = 2130969831;
    public static int attrId09 = 2130969835;
    public static int attrId10 = 2130969834;
    public static int attrId11 = 2130969069;
    public static int attrId12 = 2130969504;
    public static int attrId13 = 2130969771;
    public static int attrId14 = 2130969506;
    public static int attrId15 = 2130969829;
    public static int attrId16 = 2130969503;
    public static int attrId17 = 2130969499;
    public static int attrId18 = 2130969505;
    public static int attrId19 = 2130969501;
    public static int attrId20 = 2130969344;
    public static int attrId21 = 2130969830;
    public static int attrId22 = 2130969900;
    public static int attrId23 = 2130969025;
    public static int attrId24 = 2130969819;
    public static int attrId25 = 2130969500;
    public static int attrId26 = 2130969507;
    public static int attrId27 = 2130969912;
    public static int attrId28 = 2130969911;
}
