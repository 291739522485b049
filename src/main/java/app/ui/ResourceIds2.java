package app.ui;

public final class ResourceIds2 {
    public static int dialogLayoutId = 2131034112;
}
