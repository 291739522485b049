/*
 * Builds NavDirections objects for the app's screen transitions. It holds no state, so each call
 * only packs its arguments into a fresh directions value. Every method uses a NavGraphDirections
 * action except getChallengeDirections, which constructs ErrorChallengeDirections itself. Several
 * methods take the same arguments but call different actions or use different defaults, so callers
 * must pick the exact method for the route they want.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavActions4 {

    fun getPushTanDirections(): NavDirections =
        NavGraphDirections.actionDefault()

    fun getConfirmDirections(): NavDirections =
        NavGraphDirections.actionCancel()

    fun getLoginDirections(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    fun getSignInDirections(): NavDirections =
        NavGraphDirections.actionHome()

    /**
     * Called with no arguments, this gives needsTanAppName true, no content, no retry or clear
     * flag, and no App2App or push challenge; callers override only the fields they need.
     */
    fun getSnackBarDirections(
        needsTanAppName: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        retry: Boolean = false,
        clear: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections =
        NavGraphDirections.actionSnackBar(
            needsTanAppName,
            snackBarContent,
            retry,
            clear,
            app2App,
            pushTanChallenge
        )

    fun getLoginDirectionsWithData(
        data: PostLoginData? = null
    ): NavDirections =
        NavGraphDirections.actionData(data)

    /**
     * Has the same parameters and defaults as getDataPurposeDirectionsAlt but uses actionPostLogin
     * instead of actionPostLoginAlt.
     */
    fun getDataPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        isOrderFlow: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLogin(data, purpose, isOrderFlow)

    /**
     * isOrderFlow defaults to true here, while getPurposeDirections and the data/purpose builders
     * default it to false.
     */
    fun getFlagDirections(
        isOrderFlow: Boolean = true
    ): NavDirections =
        NavGraphDirections.actionFlag(isOrderFlow)

    fun getPurposeDirections(
        purpose: Purpose,
        isOrderFlow: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, isOrderFlow)

    /**
     * Wraps the same optional data as getLoginDirectionsWithData and getLoginDirectionsAlt, but
     * routes through actionDataAlt.
     */
    fun getLoginDirectionsDefault(
        data: PostLoginData? = null
    ): NavDirections =
        NavGraphDirections.actionDataAlt(data)

    fun getPurposeDirectionsDefault(
        purpose: Purpose,
        isOrderFlow: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, isOrderFlow)

    /**
     * Builds the directions object directly instead of through NavGraphDirections; fromOrder
     * defaults to true, so callers outside the order flow must pass false.
     */
    fun getChallengeDirections(
        token: String? = null,
        reason: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        fromOrder: Boolean = true
    ): NavDirections =
        ErrorChallengeDirections(token, reason, pushTanChallenge, fromOrder)

    /**
     * lockedScreen defaults to true, which is the opposite of getFlagDirectionsTwo.
     */
    fun getFlagDirectionsAlt(
        lockedScreen: Boolean = true
    ): NavDirections =
        NavGraphDirections.actionToggle(lockedScreen)

    fun getLoginDirectionsAlt(
        data: PostLoginData? = null
    ): NavDirections =
        NavGraphDirections.actionPostLoginData(data)

    fun getDataPurposeDirectionsAlt(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        isOrderFlow: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLoginAlt(data, purpose, isOrderFlow)

    /**
     * Argument order differs from getDataPurposeDirections: the flag comes first and defaults to
     * true.
     */
    fun getFlagDataPurposeDirections(
        isOrderFlow: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections =
        NavGraphDirections.actionToggleData(isOrderFlow, data, purpose)

    /**
     * lockedScreen defaults to false, which is the opposite of getFlagDirectionsAlt.
     */
    fun getFlagDirectionsTwo(
        lockedScreen: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionToggleAlt(lockedScreen)
}
