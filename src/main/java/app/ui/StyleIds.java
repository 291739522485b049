package app.ui;

public final class StyleIds {
    public static int styleId = 2132213760;
}
