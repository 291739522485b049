package de.garmerex.phototan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComposeLayoutBinding2;
import app.ui.ComposeViewBinding;
import app.ui.ComposeViewBinding3;
import app.ui.ExtendablePushOnBoardingWelcomeBinding;
import app.ui.PhototanLoginActivationFragmentBinding;
import app.ui.ConstraintLayoutBinding;
import app.ui.FrameLayoutBinding;
import app.ui.AnimationLayoutBindingImpl;
import app.ui.HeadlineBindingImpl;
import app.ui.LottieButtonBinding;
import app.ui.OtpScreenBindingImpl;
import app.ui.MainScreenBinding;
import app.ui.PageItemBinding;
import app.ui.ProgressBindingImpl;
import app.ui.ScrollLayoutBinding;

/**
 * What data binding's code generation writes for the app module: finds the binding class of an inflated
 * layout by the layout id and the root's {@code layout/<name>_0} tag. Lists the layouts whose bindings are built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CONTENTLAYOUT = 1;

    private static final int LAYOUT_FRAMECONTAINER = 2;

    private static final int LAYOUT_SNACKBARLAYOUT = 3;

    private static final int LAYOUT_SCROLLPAGE = 4;

    private static final int LAYOUT_PAGE = 5;

    private static final int LAYOUT_ACCOUNTITEM = 6;

    private static final int LAYOUT_DIALOGLOADING = 7;

    private static final int LAYOUT_OVERLAYSCREEN = 8;

    private static final int LAYOUT_LOADING = 9;

    private static final int LAYOUT_EXTENDABLEPUSHONBOARDINGWELCOME = 10;

    private static final int LAYOUT_FRAGMENTDIGITALFIRSTACTIVATIONFULLSCREENERROR = 11;

    private static final int LAYOUT_PHOTOTANLOGINACTIVATIONFRAGMENT = 12;

    private static final int LAYOUT_FRAGMENTCOMPOSEHEADLINE = 13;

    private static final int LAYOUT_BIOMETRYACTIVATIONRESULT = 14;

    private static final int LAYOUT_OTPSCREEN = 15;

    private static final int LAYOUT_FRAGMENTAPP2APPPROGRESS = 16;

    private static final int LAYOUT_FRAGMENTRESET = 17;

    private static final int LAYOUT_FRAGMENTOFFERSECONDDIGITALACTIVATION = 18;

    private static final int LAYOUT_FRAGMENTACTIVATIONIDALIASERROR = 19;

    private static final int LAYOUT_PAGELAYOUT = 20;

    private static final int LAYOUT_FRAGMENTORDERLETTERSTATUS = 21;

    private static final int LAYOUT_FRAGMENTORDERACTIVATIONLETTERERROR = 24;

    private static final int LAYOUT_FRAGMENTPUSHREGISTRATION = 22;

    private static final int LAYOUT_EXTENDABLEPUSHONBOARDINGACTIVATION = 23;

    private static final int LAYOUT_FRAGMENTMAIN = 25;

    private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 27;

    private static final int LAYOUT_SECUREOVERLAYDIALOG = 26;

    private static final int LAYOUT_ACTIVATENEXT = 28;

    private static final int LAYOUT_ACTIVITYLAYOUT = 140;

    private static final int LAYOUT_FRAGMENTPUSHPERMISSION = 141;

    private static final int LAYOUT_UPGRADEFRAGMENT = 142;

    private static final int LAYOUT_PROCESSBAR = 143;

    private static final int LAYOUT_CONTENT = 144;

    private static final int LAYOUT_SPLASH = 145;

    private static final int LAYOUT_BIOMETRYACTIVATION = 146;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 147;

    private static final int LAYOUT_CREDENTIALSVIEW = 148;

    private static final int LAYOUT_PAGEFRAGMENT = 149;

    private static final int LAYOUT_WELCOMELAYOUT = 150;

    private static final int LAYOUT_BIOMETRYDISCARDED = 151;

    private static final int LAYOUT_MESSAGEINPUT = 152;

    private static final int LAYOUT_FRAGMENTCRONTOSCAN = 153;

    private static final int LAYOUT_CMSPAGE = 154;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_layout, LAYOUT_CONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_container, LAYOUT_FRAMECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_bar_layout, LAYOUT_SNACKBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_page, LAYOUT_SCROLLPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page, LAYOUT_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item, LAYOUT_ACCOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_screen, LAYOUT_OVERLAYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extendable_push_on_boarding_welcome, LAYOUT_EXTENDABLEPUSHONBOARDINGWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_first_activation_full_screen_error, LAYOUT_FRAGMENTDIGITALFIRSTACTIVATIONFULLSCREENERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phototan_login_activation_fragment, LAYOUT_PHOTOTANLOGINACTIVATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentcompose_headline, LAYOUT_FRAGMENTCOMPOSEHEADLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometry_activation_result, LAYOUT_BIOMETRYACTIVATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_screen, LAYOUT_OTPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_layout, LAYOUT_WELCOMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app2app_progress, LAYOUT_FRAGMENTAPP2APPPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset, LAYOUT_FRAGMENTRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_fragment, LAYOUT_PAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_second_digital_activation, LAYOUT_FRAGMENTOFFERSECONDDIGITALACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_id_alias_error, LAYOUT_FRAGMENTACTIVATIONIDALIASERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_layout, LAYOUT_PAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_letter_status, LAYOUT_FRAGMENTORDERLETTERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_activation_letter_error, LAYOUT_FRAGMENTORDERACTIVATIONLETTERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_registration, LAYOUT_FRAGMENTPUSHREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extendable_push_on_boarding_activation, LAYOUT_EXTENDABLEPUSHONBOARDINGACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_overlay_dialog, LAYOUT_SECUREOVERLAYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_next, LAYOUT_ACTIVATENEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout, LAYOUT_ACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_permission, LAYOUT_FRAGMENTPUSHPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_fragment, LAYOUT_UPGRADEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_bar, LAYOUT_PROCESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content, LAYOUT_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometry_activation, LAYOUT_BIOMETRYACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credentials_view, LAYOUT_CREDENTIALSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometry_discarded, LAYOUT_BIOMETRYDISCARDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_input, LAYOUT_MESSAGEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cronto_scan, LAYOUT_FRAGMENTCRONTOSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_page, LAYOUT_CMSPAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONTENTLAYOUT:
                    if ("layout/content_layout_0".equals(tag)) {
                        return new ConstraintLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_layout is invalid. Received: " + tag);
                case LAYOUT_FRAMECONTAINER:
                    if ("layout/frame_container_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_container is invalid. Received: " + tag);
                case LAYOUT_SNACKBARLAYOUT:
                    if ("layout/snack_bar_layout_0".equals(tag)) {
                        return new ComposeViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snack_bar_layout is invalid. Received: " + tag);
                case LAYOUT_SCROLLPAGE:
                    if ("layout/scroll_page_0".equals(tag)) {
                        return new ScrollLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_page is invalid. Received: " + tag);
                case LAYOUT_PAGE:
                    if ("layout/page_0".equals(tag)) {
                        return new ComposeLayoutBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page is invalid. Received: " + tag);
                case LAYOUT_ACCOUNTITEM:
                    if ("layout/account_item_0".equals(tag)) {
                        return new PageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
                case LAYOUT_DIALOGLOADING:
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new LottieButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                case LAYOUT_OVERLAYSCREEN:
                    if ("layout/overlay_screen_0".equals(tag)) {
                        return new MainScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for overlay_screen is invalid. Received: " + tag);
                case LAYOUT_LOADING:
                    if ("layout/loading_0".equals(tag)) {
                        return new ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
                case LAYOUT_EXTENDABLEPUSHONBOARDINGWELCOME:
                    if ("layout/extendable_push_on_boarding_welcome_0".equals(tag)) {
                        return new ExtendablePushOnBoardingWelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for extendable_push_on_boarding_welcome is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDIGITALFIRSTACTIVATIONFULLSCREENERROR:
                    if ("layout/fragment_digital_first_activation_full_screen_error_0".equals(tag)) {
                        return new ComposeViewBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_digital_first_activation_full_screen_error is invalid. Received: " + tag);
                case LAYOUT_PHOTOTANLOGINACTIVATIONFRAGMENT:
                    if ("layout/phototan_login_activation_fragment_0".equals(tag)) {
                        return new PhototanLoginActivationFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for phototan_login_activation_fragment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCOMPOSEHEADLINE:
                    if ("layout/fragmentcompose_headline_0".equals(tag)) {
                        return new HeadlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragmentcompose_headline is invalid. Received: " + tag);
                case LAYOUT_BIOMETRYACTIVATIONRESULT:
                    if ("layout/biometry_activation_result_0".equals(tag)) {
                        return new app.ui.ImageLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for biometry_activation_result is invalid. Received: " + tag);
                case LAYOUT_WELCOMELAYOUT:
                    if ("layout/welcome_layout_0".equals(tag)) {
                        return new app.ui.PageHeaderBinding3Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for welcome_layout is invalid. Received: " + tag);
                case LAYOUT_OTPSCREEN:
                    if ("layout/otp_screen_0".equals(tag)) {
                        return new OtpScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_screen is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAPP2APPPROGRESS:
                    if ("layout/fragment_app2app_progress_0".equals(tag)) {
                        return new AnimationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app2app_progress is invalid. Received: " + tag);
                case LAYOUT_PAGEFRAGMENT:
                    if ("layout/page_fragment_0".equals(tag)) {
                        return new app.ui.ComposeImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_fragment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRESET:
                    if ("layout/fragment_reset_0".equals(tag)) {
                        return new app.ui.OrderActivationLetterResetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTOFFERSECONDDIGITALACTIVATION:
                    if ("layout/fragment_offer_second_digital_activation_0".equals(tag)) {
                        return new app.ui.PageHeadLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_second_digital_activation is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTACTIVATIONIDALIASERROR:
                    if ("layout/fragment_activation_id_alias_error_0".equals(tag)) {
                        return new app.ui.PageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_activation_id_alias_error is invalid. Received: " + tag);
                case LAYOUT_PAGELAYOUT:
                    if ("layout/page_layout_0".equals(tag)) {
                        return new app.ui.ContentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for page_layout is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTORDERLETTERSTATUS:
                    if ("layout/fragment_order_letter_status_0".equals(tag)) {
                        return new app.ui.PageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_letter_status is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTORDERACTIVATIONLETTERERROR:
                    if ("layout/fragment_order_activation_letter_error_0".equals(tag)) {
                        return new app.ui.TanDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_activation_letter_error is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPUSHREGISTRATION:
                    if ("layout/fragment_push_registration_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_push_registration is invalid. Received: " + tag);
                case LAYOUT_EXTENDABLEPUSHONBOARDINGACTIVATION:
                    if ("layout/extendable_push_on_boarding_activation_0".equals(tag)) {
                        return new app.ui.ExtendablePushOnBoardingActivationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for extendable_push_on_boarding_activation is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMAIN:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new common.FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTACCOUNTDETAILS:
                    if ("layout/fragment_account_details_0".equals(tag)) {
                        return new app.FragmentAccountDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
                case LAYOUT_SECUREOVERLAYDIALOG:
                    if ("layout/secure_overlay_dialog_0".equals(tag)) {
                        return new common.FragmentDigitalSecondActivationSecureOverlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for secure_overlay_dialog is invalid. Received: " + tag);
                case LAYOUT_ACTIVATENEXT:
                    if ("layout/activate_next_0".equals(tag)) {
                        return new app.ui.ActivateNextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activate_next is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAYOUT:
                    if ("layout/activity_layout_0".equals(tag)) {
                        return new app.ui.ButtonComposeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_layout is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPUSHPERMISSION:
                    if ("layout/fragment_push_permission_0".equals(tag)) {
                        return new app.ui.ComposeLayoutBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_push_permission is invalid. Received: " + tag);
                case LAYOUT_UPGRADEFRAGMENT:
                    if ("layout/upgrade_fragment_0".equals(tag)) {
                        return new app.ui.UpgradeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upgrade_fragment is invalid. Received: " + tag);
                case LAYOUT_PROCESSBAR:
                    if ("layout/process_bar_0".equals(tag)) {
                        return new app.ui.ProcessBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for process_bar is invalid. Received: " + tag);
                case LAYOUT_CONTENT:
                    if ("layout/content_0".equals(tag)) {
                        return new app.ui.ContentBinding3Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content is invalid. Received: " + tag);
                case LAYOUT_SPLASH:
                    if ("layout/splash_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
                case LAYOUT_BIOMETRYACTIVATION:
                    if ("layout/biometry_activation_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for biometry_activation is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFEEDBACK:
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new app.ui.ComposeViewBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                case LAYOUT_CREDENTIALSVIEW:
                    if ("layout/credentials_view_0".equals(tag)) {
                        return new app.ui.CredentialsViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credentials_view is invalid. Received: " + tag);
                case LAYOUT_BIOMETRYDISCARDED:
                    if ("layout/biometry_discarded_0".equals(tag)) {
                        return new app.ui.ContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for biometry_discarded is invalid. Received: " + tag);
                case LAYOUT_MESSAGEINPUT:
                    if ("layout/message_input_0".equals(tag)) {
                        return new app.ui.FormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_input is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCRONTOSCAN:
                    if ("layout/fragment_cronto_scan_0".equals(tag)) {
                        return new com.garmerex.photoTAN.FragmentCrontoScanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cronto_scan is invalid. Received: " + tag);
                case LAYOUT_CMSPAGE:
                    if ("layout/cms_page_0".equals(tag)) {
                        return new app.ui.DecommissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cms_page is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/content_layout_0":
                return R.layout.content_layout;
            case "layout/frame_container_0":
                return R.layout.frame_container;
            case "layout/snack_bar_layout_0":
                return R.layout.snack_bar_layout;
            case "layout/scroll_page_0":
                return R.layout.scroll_page;
            case "layout/page_0":
                return R.layout.page;
            case "layout/account_item_0":
                return R.layout.account_item;
            case "layout/dialog_loading_0":
                return R.layout.dialog_loading;
            case "layout/overlay_screen_0":
                return R.layout.overlay_screen;
            case "layout/loading_0":
                return R.layout.loading;
            case "layout/extendable_push_on_boarding_welcome_0":
                return R.layout.extendable_push_on_boarding_welcome;
            case "layout/fragment_digital_first_activation_full_screen_error_0":
                return R.layout.fragment_digital_first_activation_full_screen_error;
            case "layout/phototan_login_activation_fragment_0":
                return R.layout.phototan_login_activation_fragment;
            case "layout/biometry_activation_result_0":
                return R.layout.biometry_activation_result;
            case "layout/welcome_layout_0":
                return R.layout.welcome_layout;
            case "layout/otp_screen_0":
                return R.layout.otp_screen;
            case "layout/page_fragment_0":
                return R.layout.page_fragment;
            case "layout/fragment_reset_0":
                return R.layout.fragment_reset;
            case "layout/fragment_offer_second_digital_activation_0":
                return R.layout.fragment_offer_second_digital_activation;
            case "layout/fragment_activation_id_alias_error_0":
                return R.layout.fragment_activation_id_alias_error;
            case "layout/page_layout_0":
                return R.layout.page_layout;
            case "layout/fragment_order_letter_status_0":
                return R.layout.fragment_order_letter_status;
            case "layout/fragment_order_activation_letter_error_0":
                return R.layout.fragment_order_activation_letter_error;
            case "layout/fragment_push_registration_0":
                return R.layout.fragment_push_registration;
            case "layout/extendable_push_on_boarding_activation_0":
                return R.layout.extendable_push_on_boarding_activation;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/fragment_account_details_0":
                return R.layout.fragment_account_details;
            case "layout/secure_overlay_dialog_0":
                return R.layout.secure_overlay_dialog;
            case "layout/activate_next_0":
                return R.layout.activate_next;
            case "layout/activity_layout_0":
                return R.layout.activity_layout;
            case "layout/fragment_push_permission_0":
                return R.layout.fragment_push_permission;
            case "layout/upgrade_fragment_0":
                return R.layout.upgrade_fragment;
            case "layout/process_bar_0":
                return R.layout.process_bar;
            case "layout/content_0":
                return R.layout.content;
            case "layout/splash_0":
                return R.layout.splash;
            case "layout/biometry_activation_0":
                return R.layout.biometry_activation;
            case "layout/fragment_feedback_0":
                return R.layout.fragment_feedback;
            case "layout/credentials_view_0":
                return R.layout.credentials_view;
            case "layout/biometry_discarded_0":
                return R.layout.biometry_discarded;
            case "layout/message_input_0":
                return R.layout.message_input;
            case "layout/fragment_cronto_scan_0":
                return R.layout.fragment_cronto_scan;
            case "layout/cms_page_0":
                return R.layout.cms_page;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
