package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

internal class LoginNavigation2 private constructor() {
    companion object {
        val primaryDirections: NavDirections
            get() = NavGraphDirections.toDefaultDirections()

        val secondaryDirections: NavDirections
            get() = NavGraphDirections.toSecondaryDirections()

        val tertiaryDirections: NavDirections
            get() = NavGraphDirections.toTertiaryDirections()

        fun getLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections {
            return NavGraphDirections.toPostLoginDirections(data, purpose)
        }

        fun primaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.toPrimaryDataDirections(data)
        }

        fun secondaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.toSecondaryDataDirections(data)
        }

        fun tertiaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.toTertiaryDataDirections(data)
        }

        fun primaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.toPrimaryPurposeDirections(purpose, isEnabled)
        }

        fun secondaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.toSecondaryPurposeDirections(purpose, isEnabled)
        }

        fun primaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavGraphDirections.toPrimaryFlagDirections(isEnabled)
        }

        fun loginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.toLoginDirections(data, purpose,isTesting)
        }

        fun secondaryLoginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.toSecondaryLoginDirections(data, purpose, isTesting)
        }

        fun welcomeDirections(
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.toWelcomeDirections(isTesting)
        }

        fun snackBarDirections(
            isAuthError: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isAuthCancel: Boolean = false,
            determinate: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
        ): NavDirections {
            return NavGraphDirections.toSnackBarDirections(
                isAuthError,
                snackBarContent,
                isAuthCancel,
                determinate,
                app2App,
                pushTanChallenge
            )
        }

        fun loginWithFlagDirections(
            isEnabled: Boolean = true,
            data: PostLoginData? = null,
            purpose: Purpose? = null,
        ): NavDirections {
            return NavGraphDirections.toLoginWithFlagDirections(isEnabled, data, purpose)
        }

        fun secondaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavGraphDirections.toSecondaryFlagDirections(isEnabled)
        }
    }
}
