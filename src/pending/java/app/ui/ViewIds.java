package app.ui;

// Resource id constants
public final class ViewIds {
    public static int id7f0a02d7 = 2131362519;
    public static int id7f0a02c2 = 2131362498;
    public static int id7f0a00ab = 2131361963;
    public static int id7f0a0340 = 2131362624;
    public static int id7f0a0187 = 2131362183;
    public static int id7f0a0042 = 2131361858;
    public static int id7f0a0201 = 2131362305;
    public static int id7f0a0250 = 2131362384;
    public static int id7f0a02d8 = 2131362520;
    public static int id7f0a0200 = 2131362304;
    public static int id7f0a0049 = 2131361865;
    public static int id7f0a01fe = 2131362302;
    public static int id7f0a024d = 2131362381;
    public static int id7f0a0202 = 2131362306;
    public static int id7f0a0040 = 2131361856;
    public static int id7f0a0150 = 2131362128;
    public static int id7f0a0193 = 2131362195;
    public static int id7f0a0173 = 2131362163;
    public static int id7f0a019a = 2131362202;
    public static int id7f0a0127 = 2131362087;
    public static int id7f0a0068 = 2131361896;
    public static int id7f0a0171 = 2131362161;
    public static int id7f0a007e = 2131361918;
    public static int id7f0a0048 = 2131361864;
    public static int id7f0a02c3 = 2131362499;
    public static int id7f0a01fd = 2131362301;
    public static int id7f0a024f = 2131362383;
    public static int id7f0a003e = 2131361854;
    public static int id7f0a0199 = 2131362201;
    public static int id7f0a007a = 2131361914;
    public static int id7f0a017d = 2131362173;
    public static int id7f0a02be = 2131362494;
    public static int id7f0a029f = 2131362463;
}
