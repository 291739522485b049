/*
 * Holds four static integer identifiers that other code reads as color references.
 */
package app.ui;

public final class ColorResources {
    public static int colorRef1 = 2131100402;
    public static int colorRef2 = 2131100376;
    public static int colorRef3 = 2131100407;
    public static int colorRef4 = 2131100375;
}
