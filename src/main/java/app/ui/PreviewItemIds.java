/*
 * Holds a primary and a secondary drawable resource id for each of three preview list items, taken
 * statically from R.
 */
package app.ui;

// Drawable ids of the three preview list items
public final class PreviewItemIds {
    public static int firstPrimary = R.drawable.preview_first_primary;
    public static int firstSecondary = R.drawable.preview_first_secondary;
    public static int secondPrimary = R.drawable.preview_second_primary;
    public static int secondSecondary = R.drawable.preview_second_secondary;
    public static int thirdPrimary = R.drawable.preview_third_primary;
    public static int thirdSecondary = R.drawable.preview_third_secondary;
}
