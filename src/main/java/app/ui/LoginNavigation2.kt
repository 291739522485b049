/*
 * Collects shortcuts that build NavDirections for the navigation graph, each delegating directly
 * to one NavGraphDirections action. Arguments are forwarded unchanged and in the same order, with
 * nullable data and purpose defaulting to null, so callers can omit whatever a destination does
 * not need.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * The private constructor leaves the companion as the only entry point, and the class keeps no
 * state of its own.
 */
internal class LoginNavigation2 private constructor() {
    companion object {
        /**
         * Custom getters call the action again on every read rather than storing one NavDirections
         * value.
         */
        val primaryDirections: NavDirections
            get() = NavGraphDirections.actionDefault()

        val secondaryDirections: NavDirections
            get() = NavGraphDirections.actionCancel()

        val tertiaryDirections: NavDirections
            get() = NavGraphDirections.actionHome()

        /**
         * Unlike the other builders here, both arguments are required and non-null.
         */
        fun getLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections {
            return NavGraphDirections.actionPostLoginPurpose(data, purpose)
        }

        fun primaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.actionData(data)
        }

        fun secondaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.actionDataAlt(data)
        }

        fun tertiaryDataDirections(
            data: PostLoginData? = null,
        ): NavDirections {
            return NavGraphDirections.actionPostLoginData(data)
        }

        /**
         * The flag defaults to false in both purpose builders, while primaryFlagDirections,
         * loginWithFlagDirections and secondaryFlagDirections default it to true, so relying on
         * defaults gives opposite values.
         */
        fun primaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.actionPurposeFlag(purpose, isEnabled)
        }

        fun secondaryPurposeDirections(
            purpose: Purpose,
            isEnabled: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.actionPurposeFlagAlt(purpose, isEnabled)
        }

        fun primaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavGraphDirections.actionFlag(isEnabled)
        }

        /**
         * loginDirections and secondaryLoginDirections take identical parameters and differ only
         * in the action they target; called with no arguments, both forward null, null, false.
         */
        fun loginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.actionPostLogin(data, purpose,isTesting)
        }

        fun secondaryLoginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.actionPostLoginAlt(data, purpose, isTesting)
        }

        fun welcomeDirections(
            isTesting: Boolean = false,
        ): NavDirections {
            return NavGraphDirections.actionToggle(isTesting)
        }

        /**
         * Every argument has a default, so a bare snackBarDirections() forwards isAuthError true
         * with every other value false or null.
         */
        fun snackBarDirections(
            isAuthError: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isAuthCancel: Boolean = false,
            determinate: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
        ): NavDirections {
            return NavGraphDirections.actionSnackBar(
                isAuthError,
                snackBarContent,
                isAuthCancel,
                determinate,
                app2App,
                pushTanChallenge
            )
        }

        /**
         * Here the flag leads the parameter list, unlike loginDirections, where isTesting comes
         * last.
         */
        fun loginWithFlagDirections(
            isEnabled: Boolean = true,
            data: PostLoginData? = null,
            purpose: Purpose? = null,
        ): NavDirections {
            return NavGraphDirections.actionToggleData(isEnabled, data, purpose)
        }

        fun secondaryFlagDirections(
            isEnabled: Boolean = true,
        ): NavDirections {
            return NavGraphDirections.actionToggleAlt(isEnabled)
        }
    }
}
