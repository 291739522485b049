/*
 * Collects Android resource ids in mutable static int fields, so other classes can refer to
 * attributes, resources, drawables, view ids, a layout and a string through one place.
 */
package app.ui;

public final class ResourceIds {
   /**
    * These attribute ids are written as literal ints rather than R references. Because the fields
    * are not final, any code may overwrite them, and later readers see the new value.
    */
   public static int attrValue = 2130969315;
   public static int attrRadius = 2130969779;
   public static int attrStroke = 2130969309;
   public static int attrAlpha = 2130969311;
   public static int attrDivider = 2130969205;
   public static int attrIcon = 2130969317;
   public static int attrTint = 2130969847;
   public static int attrTitle = 2130969418;
   public static int attrSubtitle = 2130969316;
   public static int attrHint = 2130969312;
   public static int attrGravity = 2130969318;
   public static int attrMargin = 2130969314;
   public static int attrHeight = 2130969310;
   public static int attrWidth = 2130968632;
   public static int attrPadding = 2130970108;
   public static int attrForeground = 2130969313;
   public static int attrBackground = 2130969696;

    /**
     * More literal ids; like those above, they can be reassigned and are not checked against R.
     */
    public static int resPrimary = 2131492866;
    public static int resSecondary = 2131492868;
    public static int resTertiary = 2131492865;
    public static int resQuaternary = 2131492869;
    public static int resQuinary = 2131492867;
    public static int resSenary = 2131492864;
    public static int resSeptenary = 2131492870;

    /**
     * These are copied from R when ResourceIds is initialised; assigning these fields later leaves
     * R unchanged.
     */
    public static int cardIcon = R.drawable.card_icon;
    public static int decommissionId = R.id.decommissionId;
    public static int fragment_order_letter_status = R.layout.fragment_order_letter_status;
    public static int guideStep1 = R.drawable.guide_step_1;
    public static int guideStep2 = R.drawable.guide_step_2;
    public static int guideStep3 = R.drawable.guide_step_3;
    public static int icon = R.drawable.res_icon;
    public static int iconRes = R.drawable.icon_res;
    public static int listItem = R.drawable.list_item_icon;
    public static int previewPrimary = R.drawable.preview_primary;
    public static int previewSecondary = R.drawable.preview_secondary;
    public static int resendProgress = R.id.resendProgress;
    public static int titleRes = R.string.titleRes;

    /** The lock screen's button icon (LockScreenContent); the placeholder button icon. */
    public static final class drawable {
        public static int lock_button_icon = R.drawable.button_icon;
    }
}
