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
            return PhotoTanMainNavGraphDirections.actionGlobalFlowEnd()
        }

        fun actionGlobalCancel(): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalCancel()
        }

        fun actionGlobalRestart(): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalRestart()
        }

        fun actionGlobalPostLogin(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalPostLogin(
                postLoginData = postLoginData,
                purpose = purpose
            )
        }

        fun actionGlobalLoginData(postLoginData: PostLoginData? = null): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalLoginData(
                postLoginData = postLoginData
            )
        }

        fun actionGlobalFlowStart(loginCode: PostLoginData? = null): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalFlowStart(
                loginCode = loginCode
            )
        }

        fun actionGlobalContinue(postLoginData: PostLoginData? = null): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalContinue(
                postLoginData = postLoginData
            )
        }

        fun actionGlobalCloseError(
            cause: String? = null,
            errorType: PhotoTanError? = null,
            pushTanChallenge: PushTanChallenge? = null,
            goBackToLoginStart: Boolean = true
        ): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalCloseError(
                cause = cause,
                errorType = errorType,
                pushTanChallenge = pushTanChallenge,
                goBackToLoginStart = goBackToLoginStart
            )
        }

        fun actionGlobalClose(purpose: Purpose, goBackToStart: Boolean = false): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalClose(
                purpose = purpose,
                goBackToStart = goBackToStart
            )
        }

        fun actionGlobalLogin(purpose: Purpose, isPlainLogin: Boolean = false): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalLogin(
                purpose = purpose,
                isPlainLogin = isPlainLogin
            )
        }

        fun actionGlobalInfo(showCloseButton: Boolean = true): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalInfo(
                showCloseButton = showCloseButton
            )
        }

        fun actionGlobalActivation(
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null,
            isPlainLogin: Boolean = false
        ): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalActivation(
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
            return PhotoTanMainNavGraphDirections.actionGlobalConfirmation(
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
            return PhotoTanMainNavGraphDirections.actionGlobalMain(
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
            return PhotoTanMainNavGraphDirections.actionGlobalLoginStart(
                goBackToStart = goBackToStart,
                postLoginData = postLoginData,
                purpose = purpose
            )
        }

        fun actionGlobalSettings(showCloseButton: Boolean = true): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalSettings(
                showCloseButton = showCloseButton
            )
        }

        fun actionGlobalHelp(showCloseButton: Boolean = false): NavDirections {
            return PhotoTanMainNavGraphDirections.actionGlobalHelp(
                showCloseButton = showCloseButton
            )
        }
    }
}
