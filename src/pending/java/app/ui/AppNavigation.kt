package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class AppNavigation {

    // ─── Navigation directions ────────────────────────────────────────────────

    fun loginDirections(): NavDirections = ComposeDefaults.Actions.loginDirections()

    fun pinDirections(): NavDirections = ComposeDefaults.Actions.pinDirections()

    fun activationDirections(): NavDirections = ComposeDefaults.Actions.activationDirections()

    fun postLoginDirections(consumerData: PostLoginData, purpose: Purpose): NavDirections =
        ComposeDefaults.Actions.postLoginDirections(consumerData, purpose)

    // ─── Directions with default arguments ────────────────────────────────────

    fun loginDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.Actions.loginDirectionsDefault(consumerData)

    fun pinDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.Actions.pinDirectionsDefault(consumerData)

    fun activationDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.Actions.activationDirectionsDefault(consumerData)

    fun pushTanErrorDirections(
        pushTanId: String? = null,
        error: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        startActivation: Boolean = true,
    ): NavDirections =
        ComposeDefaults.Actions.pushTanErrorDirections(pushTanId, error, pushTanChallenge, startActivation)

    fun purposeDirections(
        purpose: Purpose,
        showSkipButton: Boolean = false,
    ): NavDirections = ComposeDefaults.Actions.purposeDirections(purpose, showSkipButton)

    fun stepDirections(
        purpose: Purpose,
        showSkipButton: Boolean = false,
    ): NavDirections = ComposeDefaults.Actions.stepDirections(purpose, showSkipButton)

    fun flagDirections(finishFlow: Boolean = true): NavDirections =
        ComposeDefaults.Actions.flagDirections(finishFlow)

    fun dataPurposeDirections(
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
        showBackButton: Boolean = false,
    ): NavDirections = ComposeDefaults.Actions.dataPurposeDirections(consumerData, purpose, showBackButton)

    fun dataPurposeFlagDirections(
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
        goNextFlow: Boolean = false,
    ): NavDirections = ComposeDefaults.Actions.dataPurposeFlagDirections(consumerData, purpose, goNextFlow)

    fun snackBarDirections(
        isChangePhone: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        shouldStart: Boolean = false,
        showToast: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = ComposeDefaults.Actions.snackBarDirections(
        isChangePhone,
        snackBarContent,
        shouldStart,
        showToast,
        app2App,
        pushTanChallenge
    )

    fun dataFlagDirections(
        isWebTimerEnabled: Boolean = true,
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections = ComposeDefaults.Actions.dataFlagDirections(isWebTimerEnabled, consumerData, purpose)

    fun flagOnlyDirections(
        isWebTimerEnabled: Boolean = true,
    ): NavDirections = ComposeDefaults.Actions.flagOnlyDirections(isWebTimerEnabled)

    fun boolDirections(
        autoSelectSingleAccount: Boolean = false,
    ): NavDirections = ComposeDefaults.Actions.boolDirections(autoSelectSingleAccount)
}
