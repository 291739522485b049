/*
 * Holds twenty-three public static int fields named as dimension identifiers. None of them is
 * final, so they are not compile-time constants. Code that reads them gets whatever value is
 * current, and any class in the program may reassign them at run time.
 */
package app.ui;

public final class DimenIds2 {
    /**
     * The values are plain literals, and the fields are not sorted by value.
     */
    public static int dimenId01 = 2131165892;
    public static int dimenId02 = 2131165898;
    public static int dimenId03 = 2131165278;
    public static int dimenId04 = 2131165905;
    public static int dimenId05 = 2131165904;
    public static int dimenId06 = 2131165280;
    public static int dimenId07 = 2131165903;
    public static int dimenId08 = 2131165906;
    public static int dimenId09 = 2131165277;
    public static int dimenId10 = 2131165894;
    public static int dimenId11 = 2131165899;
    public static int dimenId12 = 2131165896;
    public static int dimenId13 = 2131165901;
    public static int dimenId14 = 2131165893;
    public static int dimenId15 = 2131165281;
    public static int dimenId16 = 2131165895;
    public static int dimenId17 = 2131165442;
    public static int dimenId18 = 2131165279;
    public static int dimenId19 = 2131165902;
    public static int dimenId20 = 2131165276;
    public static int dimenId21 = 2131165900;
    public static int dimenId22 = 2131165282;
    public static int dimenId23 = 2131165897;
}
