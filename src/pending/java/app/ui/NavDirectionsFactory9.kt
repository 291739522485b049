package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory9 {

    fun createFlagAltDirections(): NavDirections = Directions.flagAltDirections()

    fun createErrorDetailDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        enabled: Boolean = true
    ): NavDirections = Directions.errorDetailDirections(message, error, challenge, enabled)

    fun createLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        Directions.loginDirections(data, purpose)

    fun createErrorDirections(): NavDirections = Directions.errorDirections()

    fun createPostLoginDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = Directions.postLoginDirections(data, purpose, enabled)

    fun createPurposeRetryDirections(
        purpose: Purpose,
        enabled: Boolean = false
    ): NavDirections = Directions.purposeRetryDirections(purpose, enabled)

    fun createConfirmDirections(enabled: Boolean = true): NavDirections = Directions.confirmDirections(enabled)

    fun createOtpDirections(data: PostLoginData? = null): NavDirections = Directions.otpDirections(data)

    fun createDataPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = Directions.dataPurposeDirections(data, purpose, enabled)

    fun createPushDirections(data: PostLoginData? = null): NavDirections = Directions.pushDirections(data)

    fun createFlagDirections(enabled: Boolean = false): NavDirections = Directions.flagDirections(enabled)

    fun createAppDirections(
        enabled: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = Directions.appDirections(enabled, data, purpose)

    fun createBooleanDirections(enabled: Boolean = true): NavDirections = Directions.booleanDirections(enabled)

    fun createSuccessDirections(): NavDirections = Directions.successDirections()

    fun createDataDirections(data: PostLoginData? = null): NavDirections = Directions.dataDirections(data)

    fun createPurposeDirections(
        purpose: Purpose,
        enabled: Boolean = false
    ): NavDirections = Directions.purposeDirections(purpose, enabled)

    fun createSnackBarDirections(
        enabled: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        checked: Boolean = false,
        selected: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = Directions.snackBarDirections(enabled, snackBarContent, checked, selected, app2App, challenge)
}
