package app.ui;

public final class ThemeAttrs {
    public static int attrTheme01 = 2130772016;

    public static int attrTheme02 = 2130772022;

    public static int attrTheme03 = 2130772010;

    public static int attrTheme04 = 2130772012;

    public static int attrTheme05 = 2130772009;

    public static int attrTheme06 = 2130772018;

    public static int attrTheme07 = 2130772023;

    public static int attrTheme08 = 2130772020;

    public static int attrTheme09 = 2130772017;

    public static int attrTheme10 = 2130772013;

    public static int attrTheme11 = 2130772019;

    public static int attrTheme12 = 2130772015;

    public static int attrTheme13 = 2130772011;

    public static int attrTheme14 = 2130772008;

    public static int attrTheme15 = 2130772024;

    public static int attrTheme16 = 2130772014;

    public static int attrTheme17 = 2130772021;
}
