package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

object NavDirectionsFactory6 {
    fun homeDirections(): NavDirections = ComposeDefaults.DEFAULT.homeDirections()

    fun errorDirections(): NavDirections = ComposeDefaults.DEFAULT.errorDirections()

    fun pushTanDirections(): NavDirections = ComposeDefaults.DEFAULT.pushTanDirections()

    fun loginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        ComposeDefaults.DEFAULT.loginDirections(data, purpose)

    fun loginDataDirections(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.loginDataDirections(data)

    fun loginDataFollowUpDirections(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.loginDataFollowUpDirections(data)

    fun loginDataAlternativeDirections(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.loginDataAlternativeDirections(data)

    fun pushTanErrorDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        enabled: Boolean = true
    ): NavDirections = ComposeDefaults.DEFAULT.pushTanErrorDirections(message, error, challenge, enabled)

    fun purposeDirections(purpose: Purpose, enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeDirections(purpose, enabled)

    fun purposeSelectionDirections(purpose: Purpose, enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeSelectionDirections(purpose, enabled)

    fun toggleDirections(enabled: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.toggleDirections(enabled)

    fun loginPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.loginPurposeDirections(data, purpose, enabled)

    fun loginPurposeConfirmDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.loginPurposeConfirmDirections(data, purpose, enabled)

    fun overviewDirections(
        enabled: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        highlighted: Boolean = false,
        expanded: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.overviewDirections(
        enabled,
        snackBarContent,
        highlighted,
        expanded,
        app2App,
        challenge
    )

    fun startDirections(
        enabled: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = ComposeDefaults.DEFAULT.startDirections(enabled, data, purpose)

    fun activationDirections(enabled: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.activationDirections(enabled)

    fun infoDirections(enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.infoDirections(enabled)
}
