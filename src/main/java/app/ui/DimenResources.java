/*
 * Holds twenty Android dimension resource identifiers as static int fields. The fields are not
 * final, so any code can reassign them at runtime.
 */
package app.ui;

public final class DimenResources {
    /**
     * The ids are not in field order. For example, dimenId3 and dimenId4 differ by two, and
     * dimenId6 sits below both.
     */
    public static int dimenId1 = 2131165895;
    public static int dimenId2 = 2131165901;
    public static int dimenId3 = 2131165278;
    public static int dimenId4 = 2131165280;
    public static int dimenId5 = 2131165906;
    public static int dimenId6 = 2131165277;
    public static int dimenId7 = 2131165897;
    public static int dimenId8 = 2131165902;
    public static int dimenId9 = 2131165899;
    public static int dimenId10 = 2131165904;
    public static int dimenId11 = 2131165896;
    public static int dimenId12 = 2131165892;
    public static int dimenId13 = 2131165898;
    public static int dimenId14 = 2131165894;
    public static int dimenId15 = 2131165279;
    public static int dimenId16 = 2131165905;
    public static int dimenId17 = 2131165276;
    public static int dimenId18 = 2131165903;
    public static int dimenId19 = 2131165893;
    public static int dimenId20 = 2131165900;
}
