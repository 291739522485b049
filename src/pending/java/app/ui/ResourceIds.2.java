package app.ui;

public final class ResourceIds {
    public static int resPrimary = 2131492866;
    public static int resSecondary = 2131492868;
    public static int resTertiary = 2131492865;
    public static int resQuaternary = 2131492869;
    public static int resQuinary = 2131492867;
    public static int resSenary = 2131492864;
    public static int resSeptenary = 2131492870;
}
