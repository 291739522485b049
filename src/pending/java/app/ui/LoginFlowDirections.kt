package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginFlowDirections {

    // Every direction is delegated to the shared directions of ComposeDefaults.
    companion object {
        fun getFirstDirections(): NavDirections = ComposeDefaults.DEFAULT.firstDirections()

        fun getSecondDirections(): NavDirections = ComposeDefaults.DEFAULT.secondDirections()

        fun getThirdDirections(): NavDirections = ComposeDefaults.DEFAULT.thirdDirections()

        fun toLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
            ComposeDefaults.DEFAULT.loginDirections(data, purpose)

        fun routeWithData(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.routeWithData(data)

        fun routeWithDataOptional(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.routeWithDataOptional(data)

        fun routeWithDataAlt(data: PostLoginData? = null): NavDirections =
            ComposeDefaults.DEFAULT.routeWithDataAlt(data)

        fun errorDirections(
            errorMessage: String? = null,
            error: PhotoTanError? = null,
            extra: PushTanChallenge? = null,
            isSuccess: Boolean = true
        ): NavDirections = ComposeDefaults.DEFAULT.errorDirections(errorMessage, error, extra, isSuccess)

        fun purposeDirections(purpose: Purpose, dryRun: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.purposeDirections(purpose, dryRun)

        fun purposeAltDirections(purpose: Purpose, dryRun: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.purposeAltDirections(purpose, dryRun)

        fun flagDirections(isSuccess: Boolean = true): NavDirections =
            ComposeDefaults.DEFAULT.flagDirections(isSuccess)

        fun dataPurposeDirections(data: PostLoginData? = null, purpose: Purpose? = null, dryRun: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.dataPurposeDirections(data, purpose, dryRun)

        fun dataPurposeAltDirections(data: PostLoginData? = null, purpose: Purpose? = null, dryRun: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.dataPurposeAltDirections(data, purpose, dryRun)

        fun snackBarDirections(
            comingFromWelcomeScreen: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isError: Boolean = false,
            showProgress: Boolean = false,
            app: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null
        ): NavDirections = ComposeDefaults.DEFAULT.snackBarDirections(
            comingFromWelcomeScreen, snackBarContent, isError, showProgress, app, pushTanChallenge
        )

        fun flagDataPurposeDirections(
            isSuccess: Boolean = true,
            data: PostLoginData? = null,
            purpose: Purpose? = null
        ): NavDirections = ComposeDefaults.DEFAULT.flagDataPurposeDirections(isSuccess, data, purpose)

        fun flagOnlyDirections(isSuccess: Boolean = true): NavDirections =
            ComposeDefaults.DEFAULT.flagOnlyDirections(isSuccess)

        fun flagAltDirections(isSuccess: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.flagAltDirections(isSuccess)
    }
}
