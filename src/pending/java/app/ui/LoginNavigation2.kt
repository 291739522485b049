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
            get() = NavDirectionsFactory.Actions.toDefaultDirections()

        val secondaryDirections: NavDirections
            get() = NavDirectionsFactory.Actions.toSecondaryDirections()

        val tertiaryDirections: NavDirections
            get() = NavDirectionsFactory.Actions.toTertiaryDirections()

        fun getLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections {
            return NavDirectionsFactory.Actions.toPostLoginDirections(data, purpose)
        }

        fun primaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toPrimaryDataDirections(data)
        }

        fun secondaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toSecondaryDataDirections(data)
        }

        fun tertiaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toTertiaryDataDirections(data)
        }

        fun primaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toPrimaryPurposeDirections(purpose, isEnabled)
        }

        fun secondaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toSecondaryPurposeDirections(purpose, isEnabled)
        }

        fun primaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toPrimaryFlagDirections(isEnabled)
        }

        fun loginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toLoginDirections(data, purpose,isTesting)
        }

        fun secondaryLoginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toSecondaryLoginDirections(data, purpose, isTesting)
        }

        fun welcomeDirections(
            isTesting: Boolean = false,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toWelcomeDirections(isTesting)
        }

        fun snackBarDirections(
            isAuthError: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isAuthCancel: Boolean = false,
            determinate: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toSnackBarDirections(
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
            return NavDirectionsFactory.Actions.toLoginWithFlagDirections(isEnabled, data, purpose)
        }

        fun secondaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavDirectionsFactory.Actions.toSecondaryFlagDirections(isEnabled)
        }
    }
}
