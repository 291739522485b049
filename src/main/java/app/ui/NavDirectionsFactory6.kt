/*
 * Builds NavDirections for navigation actions, one factory method per action. Most methods pass
 * their arguments straight to a NavGraphDirections action. pushTanErrorDirections constructs
 * ErrorChallengeDirections directly, and overviewDirections goes through ComposeDefaults.DEFAULT.
 * The object holds no state, so its methods can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

object NavDirectionsFactory6 {
    fun homeDirections(): NavDirections = NavGraphDirections.actionDefault()

    fun errorDirections(): NavDirections = NavGraphDirections.actionCancel()

    fun pushTanDirections(): NavDirections = NavGraphDirections.actionHome()

    /**
     * Both arguments are required here, unlike the nullable data taken by the next three
     * factories.
     */
    fun loginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    /**
     * The three data-only factories differ only in their target action: actionData, actionDataAlt
     * or actionPostLoginData. Omitting data passes null.
     */
    fun loginDataDirections(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(data)

    fun loginDataFollowUpDirections(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(data)

    fun loginDataAlternativeDirections(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(data)

    /**
     * With no arguments this yields an error target with no message, error or challenge, and
     * enabled set to true.
     */
    fun pushTanErrorDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        enabled: Boolean = true
    ): NavDirections = ErrorChallengeDirections(message, error, challenge, enabled)

    fun purposeDirections(purpose: Purpose, enabled: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, enabled)

    fun purposeSelectionDirections(purpose: Purpose, enabled: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, enabled)

    fun toggleDirections(enabled: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(enabled)

    fun loginPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, enabled)

    fun loginPurposeConfirmDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, enabled)

    /**
     * Arguments are forwarded by position, so their order must match actionSnackBar's parameters;
     * e.g. overviewDirections(highlighted = true) passes true, null, true, false, null, null.
     */
    fun overviewDirections(
        enabled: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        highlighted: Boolean = false,
        expanded: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.actionSnackBar(
        enabled,
        snackBarContent,
        highlighted,
        expanded,
        app2App,
        challenge
    )

    /**
     * The flag comes first here but last in loginPurposeDirections.
     */
    fun startDirections(
        enabled: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = NavGraphDirections.actionToggleData(enabled, data, purpose)

    fun activationDirections(enabled: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(enabled)

    /**
     * The flag defaults to false here, while activationDirections defaults to true.
     */
    fun infoDirections(enabled: Boolean = false): NavDirections =
        NavGraphDirections.actionToggleAlt(enabled)
}
