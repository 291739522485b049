/*
 * Role-named static copies of drawable ids, each taken from R.drawable when the class initialises.
 * ZERO_VALUE holds 0, which is Resources.ID_NULL, the id of no resource. The fields are not final,
 * so an assignment anywhere changes what later readers get.
 */
package app.ui;

// Drawable ids the Compose screens and bindings name by role
public final class ImageResources {
    public static int ZERO_VALUE = 0;
    public static int actionIcon = R.drawable.action_icon;
    public static int centerDrawable = R.drawable.center_drawable;
    public static int codeIcon = R.drawable.code_icon;
    public static int contentIcon = R.drawable.content_icon;
    public static int contentImage = R.drawable.content_image;
    public static int defaultIcon = R.drawable.default_icon;
    public static int icon = R.drawable.res_icon;
    public static int iconRes = R.drawable.icon_res;
    public static int id = R.drawable.id_icon;
    public static int placeholder = R.drawable.placeholder;
    public static int purposeIconRes = R.drawable.purpose_icon_res;
    public static int successIllustration = R.drawable.success_illustration;
    public static int title = R.drawable.title_icon;
}
