/*
 * Builds NavDirections for the navigation graph: almost every method passes its arguments, in
 * order, to one NavGraphDirections action, and createErrorDetailDirections builds an
 * ErrorChallengeDirections instead. Default parameter values let callers leave out optional
 * payloads, which default to null, while the boolean defaults differ from method to method. The
 * class holds no state, so one instance can be reused and its methods can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory9 {

    fun createFlagAltDirections(): NavDirections = NavGraphDirections.actionDefault()

    /**
     * All four arguments are optional, and enabled defaults to true here.
     */
    fun createErrorDetailDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        enabled: Boolean = true
    ): NavDirections = ErrorChallengeDirections(message, error, challenge, enabled)

    /**
     * Both arguments are required, unlike createPostLoginDirections, where all three are optional.
     */
    fun createLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    fun createErrorDirections(): NavDirections = NavGraphDirections.actionCancel()

    fun createPostLoginDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, enabled)

    fun createPurposeRetryDirections(
        purpose: Purpose,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPurposeFlag(purpose, enabled)

    fun createConfirmDirections(enabled: Boolean = true): NavDirections = NavGraphDirections.actionFlag(enabled)

    fun createOtpDirections(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionData(data)

    /**
     * Same parameters and defaults as createPostLoginDirections, but the result comes from
     * actionPostLoginAlt.
     */
    fun createDataPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, enabled)

    fun createPushDirections(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionDataAlt(data)

    fun createFlagDirections(enabled: Boolean = false): NavDirections = NavGraphDirections.actionToggle(enabled)

    /**
     * The boolean comes first and defaults to true; the arguments keep the order that
     * actionToggleData expects.
     */
    fun createAppDirections(
        enabled: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = NavGraphDirections.actionToggleData(enabled, data, purpose)

    fun createBooleanDirections(enabled: Boolean = true): NavDirections = NavGraphDirections.actionToggleAlt(enabled)

    fun createSuccessDirections(): NavDirections = NavGraphDirections.actionHome()

    fun createDataDirections(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionPostLoginData(data)

    /**
     * Purpose is required; enabled defaults to false, as in createPurposeRetryDirections.
     */
    fun createPurposeDirections(
        purpose: Purpose,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPurposeFlagAlt(purpose, enabled)

    /**
     * All six arguments are passed by position, so swapping checked and selected changes the
     * result without any error; for example, passing only checked = true leaves enabled true and
     * selected false.
     */
    fun createSnackBarDirections(
        enabled: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        checked: Boolean = false,
        selected: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = NavGraphDirections.actionSnackBar(enabled, snackBarContent, checked, selected, app2App, challenge)
}
