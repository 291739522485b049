/*
 * Produces NavDirections for a set of screens and dialogs without navigating itself. The instance
 * methods take no or few arguments. The companion functions take a LoginNavActions instance
 * followed by target-specific values with defaults, and hand those values on to NavGraphDirections
 * in the order each target expects. withPurposeAndData instead routes through the instance's
 * actionWithPurposeAndData, so purpose-based directions are built in one place.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavActions {
    /**
     * Wraps the purpose and optional data in LoginPurposeDirections, passing a null data value
     * through as is.
     */
    fun actionWithPurposeAndData(purpose: Purpose, data: PostLoginData?): NavDirections =
        LoginPurposeDirections(purpose, data)

    fun actionDefault(): NavDirections = NavGraphDirections.hideSnackBar()

    fun actionCancel(): NavDirections = NavGraphDirections.showCancelDialog()

    fun actionBack(): NavDirections = NavGraphDirections.onBackPressed()
    /**
     * The argument order flips here: data comes before purpose in the showChallengeScreen call.
     */
    fun actionTwo(postLoginData: PostLoginData, loginPurpose: Purpose): NavDirections =
        NavGraphDirections.showChallengeScreen(postLoginData, loginPurpose)

    companion object {
        var callbackRegister = 0

        // With only actions given, the defaults pass true followed by nulls and falses, so the
        // snackbar is hidden with no content, options or payloads.
        fun withSnackBar(
            actions: LoginNavActions,
            hideSnackbar: Boolean = true,
            snackbarContent: SnackBarContent? = null,
            optionEnabled: Boolean = false,
            secondaryOptionEnabled: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
        ): NavDirections = NavGraphDirections.navigateWithSnackBar(
            hideSnackbar,
            snackbarContent,
            optionEnabled,
            secondaryOptionEnabled,
            app2App,
            pushTanChallenge
        )

        // flag becomes the third argument of showAskPasswordChangeDialog, and data and purpose
        // default to null.
        fun withDataPurposeFlag(
            actions: LoginNavActions,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
            flag: Boolean = false,
        ): NavDirections = NavGraphDirections.showAskPasswordChangeDialog(
            postLoginData,
            loginPurpose,
            flag,
        )

        // Same shape as withDataPurposeFlag, but for the device limit dialog, with
        // isDeviceLimitReached defaulting to false.
        fun withDataPurposeFlagAlt(
            actions: LoginNavActions,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
            isDeviceLimitReached: Boolean = false,
        ): NavDirections = NavGraphDirections.showDeviceLimitDialog(
            postLoginData,
            loginPurpose,
            isDeviceLimitReached,
        )

        // Purpose is required here, unlike the dialog helpers above, where it may be null.
        fun withPurposeAndFlag(
            actions: LoginNavActions,
            loginPurpose: Purpose,
            isDeviceLocked: Boolean = false,
        ): NavDirections = NavGraphDirections.showContactHelpDesk(
            loginPurpose,
            isDeviceLocked,
        )

        // isFirstLogin comes first and defaults to true, so leaving it out passes true.
        fun withFlagDataPurpose(
            actions: LoginNavActions,
            isFirstLogin: Boolean = true,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
        ): NavDirections = NavGraphDirections.showPasswordHint(
            isFirstLogin,
            postLoginData,
            loginPurpose,
        )

        fun withFlagAlt(actions: LoginNavActions, isPush: Boolean = true): NavDirections =
            NavGraphDirections.showEncodingError(isPush)

        // Delegates to the instance method, so a null postLoginData reaches LoginPurposeDirections
        // unchanged.
        fun withPurposeAndData(
            actions: LoginNavActions,
            loginPurpose: Purpose,
            postLoginData: PostLoginData? = null,
        ): NavDirections = actions.actionWithPurposeAndData(
            loginPurpose,
            postLoginData
        )

        // This helper and the next two differ only in their target, and omitted data is passed as
        // null.
        fun withNullableData(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavGraphDirections.showForgotPasswordDialog(
                postLoginData
            )

        fun withNullableDataAlt(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavGraphDirections.showForgotDeviceActivationDialog(
                postLoginData
            )

        fun withNullableDataAlt2(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavGraphDirections.showPostLoginFallBack(
                postLoginData
            )

        fun withFlag(actions: LoginNavActions, navigateToEntrypoint: Boolean = true): NavDirections =
            NavGraphDirections.navigateToEntrypoint(navigateToEntrypoint)

        // retryToLoadDeviceId defaults to false, unlike the true defaults of withFlag and
        // withFlagAlt.
        fun withFlagAlt2(actions: LoginNavActions, retryToLoadDeviceId: Boolean = false): NavDirections =
            NavGraphDirections.showNoConnection(retryToLoadDeviceId)
    }
}
