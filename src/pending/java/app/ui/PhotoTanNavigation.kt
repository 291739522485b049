package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigation {

    // Global actions, each forwarded to the nav graph's directions.
    companion object {

        fun actionGlobalFlowEnd(): NavDirections {
            return NavGraphDirections.actionGlobalFlowEnd()
        }

        fun actionGlobalCancel(): NavDirections {
            return NavGraphDirections.actionGlobalCancel()
        }

        fun actionGlobalRestart(): NavDirections {
            return NavGraphDirections.actionGlobalRestart()
        }

        fun actionGlobalPostLogin(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
            return NavGraphDirections.actionGlobalPostLogin(
                postLoginData = postLoginData,
                purpose = purpose
            )
        }

        fun actionGlobalLoginData(postLoginData: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionGlobalLoginData(
                postLoginData = postLoginData
            )
        }

        fun actionGlobalFlowStart(loginCode: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionGlobalFlowStart(
                loginCode = loginCode
            )
        }

        fun actionGlobalContinue(postLoginData: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionGlobalContinue(
                postLoginData = postLoginData
            )
        }

        fun actionGlobalCloseError(
            cause: String? = null,
            errorType: PhotoTanError? = null,
            pushTanChallenge: PushTanChallenge? = null,
            goBackToLoginStart: Boolean = true
        ): NavDirections {
            return NavGraphDirections.actionGlobalCloseError(
                cause = cause,
                errorType = errorType,
                pushTanChallenge = pushTanChallenge,
                goBackToLoginStart = goBackToLoginStart
            )
        }

        fun actionGlobalClose(purpose: Purpose, goBackToStart: Boolean = false): NavDirections {
            return NavGraphDirections.actionGlobalClose(
                purpose = purpose,
                goBackToStart = goBackToStart
            )
        }

        fun actionGlobalLogin(purpose: Purpose, isPlainLogin: Boolean = false): NavDirections {
            return NavGraphDirections.actionGlobalLogin(
                purpose = purpose,
                isPlainLogin = isPlainLogin
            )
        }

        fun actionGlobalInfo(showCloseButton: Boolean = true): NavDirections {
            return NavGraphDirections.actionGlobalInfo(
                showCloseButton = showCloseButton
            )
        }

        fun actionGlobalActivation(
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null,
            isPlainLogin: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionGlobalActivation(
                postLoginData = postLoginData,
                purpose = purpose,
                isPlainLogin = isPlainLogin
            )
        }

        fun actionGlobalConfirmation(
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null,
            isPlainLogin: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionGlobalConfirmation(
                postLoginData = postLoginData,
                purpose = purpose,
                isPlainLogin = isPlainLogin
            )
        }

        fun actionGlobalMain(
            showWelcome: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isPush: Boolean = false,
            isRetry: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalMain(
                showWelcome = showWelcome,
                snackBarContent = snackBarContent,
                isPush = isPush,
                isRetry = isRetry,
                app2App = app2App,
                pushTanChallenge = pushTanChallenge
            )
        }

        fun actionGlobalLoginStart(
            goBackToStart: Boolean = true,
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalLoginStart(
                goBackToStart = goBackToStart,
                postLoginData = postLoginData,
                purpose = purpose
            )
        }

        fun actionGlobalSettings(showCloseButton: Boolean = true): NavDirections {
            return NavGraphDirections.actionGlobalSettings(
                showCloseButton = showCloseButton
            )
        }

        fun actionGlobalHelp(showCloseButton: Boolean = false): NavDirections {
            return NavGraphDirections.actionGlobalHelp(
                showCloseButton = showCloseButton
            )
        }
    }
}
