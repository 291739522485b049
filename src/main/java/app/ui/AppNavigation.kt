/*
 * Turns navigation-graph actions into NavDirections factories, so callers build destinations with
 * typed arguments instead of calling NavGraphDirections themselves. Every method forwards its
 * parameters, in the same order, to one action, except pushTanErrorDirections, which builds
 * ErrorChallengeDirections directly. The class holds no state, so its methods can be called in any
 * order.
 */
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

    fun loginDirections(): NavDirections = NavGraphDirections.actionDefault()

    fun pinDirections(): NavDirections = NavGraphDirections.actionCancel()

    fun activationDirections(): NavDirections = NavGraphDirections.actionHome()

    /**
     * Both arguments are non-null and are handed to the action unchanged.
     */
    fun postLoginDirections(consumerData: PostLoginData, purpose: Purpose): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(consumerData, purpose)

    // ─── Directions with default arguments ────────────────────────────────────

    fun loginDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.actionData(consumerData)

    /**
     * When consumerData is omitted, null is passed to the action.
     */
    fun pinDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.actionDataAlt(consumerData)

    fun activationDirectionsDefault(
        consumerData: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.actionPostLoginData(consumerData)

    /**
     * Every argument is optional, so a bare call yields directions with a null id, error and
     * challenge, and startActivation set to true.
     */
    fun pushTanErrorDirections(
        pushTanId: String? = null,
        error: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        startActivation: Boolean = true,
    ): NavDirections =
        ErrorChallengeDirections(pushTanId, error, pushTanChallenge, startActivation)

    fun purposeDirections(
        purpose: Purpose,
        showSkipButton: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPurposeFlag(purpose, showSkipButton)

    /**
     * This has the same parameters and defaults as purposeDirections but returns the alternate
     * purpose-flag action.
     */
    fun stepDirections(
        purpose: Purpose,
        showSkipButton: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPurposeFlagAlt(purpose, showSkipButton)

    /**
     * A bare call passes true for finishFlow.
     */
    fun flagDirections(finishFlow: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(finishFlow)

    fun dataPurposeDirections(
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
        showBackButton: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLogin(consumerData, purpose, showBackButton)

    /**
     * This matches dataPurposeDirections except that the third flag is goNextFlow, not
     * showBackButton.
     */
    fun dataPurposeFlagDirections(
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
        goNextFlow: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(consumerData, purpose, goNextFlow)

    /**
     * Arguments are passed by position, so their order here must match the action's parameter
     * order. isChangePhone defaults to true, while shouldStart and showToast default to false.
     */
    fun snackBarDirections(
        isChangePhone: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        shouldStart: Boolean = false,
        showToast: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = NavGraphDirections.actionSnackBar(
        isChangePhone,
        snackBarContent,
        shouldStart,
        showToast,
        app2App,
        pushTanChallenge
    )

    /**
     * The order differs from dataPurposeDirections: the flag comes first, and it defaults to true.
     */
    fun dataFlagDirections(
        isWebTimerEnabled: Boolean = true,
        consumerData: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections = NavGraphDirections.actionToggleData(isWebTimerEnabled, consumerData, purpose)

    fun flagOnlyDirections(
        isWebTimerEnabled: Boolean = true,
    ): NavDirections = NavGraphDirections.actionToggle(isWebTimerEnabled)

    /**
     * autoSelectSingleAccount defaults to false, so a bare call passes false.
     */
    fun boolDirections(
        autoSelectSingleAccount: Boolean = false,
    ): NavDirections = NavGraphDirections.actionToggleAlt(autoSelectSingleAccount)
}
