package app.ui;

/**
 * Static values; the initializer also resets shared fields of other holders.
 */
public class Defaults15 {
    public static String label;
    public static int count;
    public static float scale;

    static {
        IntDefaultHolder.value = 0;
        scale = 0.0f;
        TextDefaultHolder.text = "";
    }
}
