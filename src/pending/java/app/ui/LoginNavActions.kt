package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavActions {
    fun actionWithPurposeAndData(purpose: Purpose, data: PostLoginData?): NavDirections =
        LoginPurposeDirections(purpose, data)

    fun actionDefault(): NavDirections = NavDirectionsFactory.Actions.hideSnackBar()

    fun actionCancel(): NavDirections = NavDirectionsFactory.Actions.showCancelDialog()

    fun actionBack(): NavDirections = NavDirectionsFactory.Actions.onBackPressed()
    fun actionTwo(postLoginData: PostLoginData, loginPurpose: Purpose): NavDirections =
        NavDirectionsFactory.Actions.showChallengeScreen(postLoginData, loginPurpose)

    companion object {
        var callbackRegister = 0

        fun withSnackBar(
            actions: LoginNavActions,
            hideSnackbar: Boolean = true,
            snackbarContent: SnackBarContent? = null,
            optionEnabled: Boolean = false,
            secondaryOptionEnabled: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
        ): NavDirections = NavDirectionsFactory.Actions.navigateWithSnackBar(
            hideSnackbar,
            snackbarContent,
            optionEnabled,
            secondaryOptionEnabled,
            app2App,
            pushTanChallenge
        )

        fun withDataPurposeFlag(
            actions: LoginNavActions,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
            flag: Boolean = false,
        ): NavDirections = NavDirectionsFactory.Actions.showAskPasswordChangeDialog(
            postLoginData,
            loginPurpose,
            flag,
        )

        fun withDataPurposeFlagAlt(
            actions: LoginNavActions,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
            isDeviceLimitReached: Boolean = false,
        ): NavDirections = NavDirectionsFactory.Actions.showDeviceLimitDialog(
            postLoginData,
            loginPurpose,
            isDeviceLimitReached,
        )

        fun withPurposeAndFlag(
            actions: LoginNavActions,
            loginPurpose: Purpose,
            isDeviceLocked: Boolean = false,
        ): NavDirections = NavDirectionsFactory.Actions.showContactHelpDesk(
            loginPurpose,
            isDeviceLocked,
        )

        fun withFlagDataPurpose(
            actions: LoginNavActions,
            isFirstLogin: Boolean = true,
            postLoginData: PostLoginData? = null,
            loginPurpose: Purpose? = null,
        ): NavDirections = NavDirectionsFactory.Actions.showPasswordHint(
            isFirstLogin,
            postLoginData,
            loginPurpose,
        )

        fun withFlagAlt(actions: LoginNavActions, isPush: Boolean = true): NavDirections =
            NavDirectionsFactory.Actions.showEncodingError(isPush)

        fun withPurposeAndData(
            actions: LoginNavActions,
            loginPurpose: Purpose,
            postLoginData: PostLoginData? = null,
        ): NavDirections = actions.actionWithPurposeAndData(
            loginPurpose,
            postLoginData
        )

        fun withNullableData(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavDirectionsFactory.Actions.showForgotPasswordDialog(
                postLoginData
            )

        fun withNullableDataAlt(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavDirectionsFactory.Actions.showForgotDeviceActivationDialog(
                postLoginData
            )

        fun withNullableDataAlt2(actions: LoginNavActions, postLoginData: PostLoginData? = null): NavDirections =
            NavDirectionsFactory.Actions.showPostLoginFallBack(
                postLoginData
            )

        fun withFlag(actions: LoginNavActions, navigateToEntrypoint: Boolean = true): NavDirections =
            NavDirectionsFactory.Actions.navigateToEntrypoint(navigateToEntrypoint)

        fun withFlagAlt2(actions: LoginNavActions, retryToLoadDeviceId: Boolean = false): NavDirections =
            NavDirectionsFactory.Actions.showNoConnection(retryToLoadDeviceId)
    }
}
