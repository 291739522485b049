/*
 * Holds layout ids, plus two view ids, in public static fields so bindings and fragments can read
 * them by field name. Several field names differ from their resource names (DIGIT is otp_digit,
 * resourceId is otp_screen, resourceId02 is page_content, fragmentMessage is message_input), so
 * search by resource name when renaming. The fields are not final, so an assignment anywhere
 * changes the id for every reader.
 */
package app.ui;

// Layout (and a few view) ids the bindings and fragments inflate, by name
public final class LayoutIds {
    /**
     * Read by field name, so renaming a field means changing every caller, not just the resource.
     */
    public static int DIGIT = R.layout.otp_digit;
    public static int FRAGMENT_MAIN = R.layout.fragment_main;
    public static int biometryActivationResult = R.layout.biometry_activation_result;
    public static int biometryDiscarded = R.layout.biometry_discarded;
    public static int cmsPage = R.layout.cms_page;
    /**
     * container and contentView are R.id view ids, not layouts, so they cannot be passed to an
     * inflater.
     */
    public static int container = R.id.container;
    public static int contentView = R.id.contentView;
    public static int content_layout = R.layout.content_layout;
    public static int dialog_loading = R.layout.dialog_loading;
    public static int empty_layout = R.layout.empty_layout;
    public static int fragmentFeedback = R.layout.fragment_feedback;
    public static int fragmentMessage = R.layout.message_input;
    public static int fragment_push_registration = R.layout.fragment_push_registration;
    public static int headerLayout = R.layout.header_layout;
    public static int loading = R.layout.loading;
    public static int mediaItemView = R.layout.media_item_view;
    public static int new_pin_form = R.layout.new_pin_form;
    public static int overlayScreen = R.layout.overlay_screen;
    public static int pageHeader = R.layout.page_header;
    public static int recycler = R.layout.recycler;
    public static int resourceId = R.layout.otp_screen;
    public static int resourceId02 = R.layout.page_content;
    public static int secureOverlayDialog = R.layout.secure_overlay_dialog;
    public static int snackBarLayout = R.layout.snack_bar_layout;
    public static int welcomeLayout = R.layout.welcome_layout;
}
