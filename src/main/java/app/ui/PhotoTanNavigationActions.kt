/*
 * Gives each destination a named method returning NavDirections. Every method except
 * toChallengeError forwards its arguments unchanged and in order to one NavGraphDirections action,
 * while toChallengeError constructs ErrorChallengeDirections itself. The class keeps no state, so
 * its methods can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Navigation actions that delegate to the directions of the main navigation graph.
 */
class PhotoTanNavigationActions {
    /**
     * Takes no arguments, so the returned directions carry no values to the destination.
     */
    fun toActivationIntro(): NavDirections {
        return NavGraphDirections.actionDefault()
    }

    fun toPhotoTanCode(): NavDirections {
        return NavGraphDirections.actionCancel()
    }

    fun toTransactionApproval(): NavDirections {
        return NavGraphDirections.actionHome()
    }

    fun toLoginConfirmation(
        postLoginData: PostLoginData,
        purpose: Purpose
    ): NavDirections {
        return NavGraphDirections.actionPostLoginPurpose(postLoginData, purpose)
    }

    /**
     * Each of these three postLoginData methods defaults to null and still passes that null on, so
     * callers may omit login data; they differ only in the action used.
     */
    fun toPostLoginHome(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionData(postLoginData)
    }

    fun toPostLoginOverview(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionDataAlt(postLoginData)
    }

    fun toPostLoginStart(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionPostLoginData(postLoginData)
    }

    /**
     * A bare call yields null message, error and challenge with isEnabled true; values reach
     * ErrorChallengeDirections by position, so its parameter order must match this one.
     */
    fun toChallengeError(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        isEnabled: Boolean = true
    ): NavDirections {
        return ErrorChallengeDirections(message, error, challenge, isEnabled)
    }

    /**
     * isEnabled defaults to false here and in toPurposeConfirmation, but to true in toSettings.
     */
    fun toPurposeSelection(
        purpose: Purpose,
        isEnabled: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPurposeFlag(purpose, isEnabled)
    }

    fun toPurposeConfirmation(
        purpose: Purpose,
        isEnabled: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPurposeFlagAlt(purpose, isEnabled)
    }

    fun toSettings(isEnabled: Boolean = true): NavDirections {
        return NavGraphDirections.actionFlag(isEnabled)
    }

    /**
     * Same signature as toActivationWithPurpose; only the target action differs.
     */
    fun toLoginWithPurpose(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isEnabled: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPostLogin(postLoginData, purpose, isEnabled)
    }

    fun toActivationWithPurpose(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isEnabled: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, isEnabled)
    }

    fun toOverview(
        isEnabled: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        isConfirmed: Boolean = false,
        isFinished: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections {
        // Arguments are passed by position with three Booleans among nullable values, so swapping
        // isEnabled, isConfirmed or isFinished would still compile but send different flags.
        return NavGraphDirections.actionSnackBar(
            isEnabled,
            snackBarContent,
            isConfirmed,
            isFinished,
            app2App,
            challenge
        )
    }

    /**
     * isEnabled comes first here but last in toLoginWithPurpose; named arguments keep the two from
     * being mixed up.
     */
    fun toLogin(
        isEnabled: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        return NavGraphDirections.actionToggleData(isEnabled, postLoginData, purpose)
    }

    fun toInfo(isEnabled: Boolean = true): NavDirections {
        return NavGraphDirections.actionToggle(isEnabled)
    }

    /**
     * Unlike toInfo, isEnabled defaults to false here.
     */
    fun toHelp(isEnabled: Boolean = false): NavDirections {
        return NavGraphDirections.actionToggleAlt(isEnabled)
    }
}
