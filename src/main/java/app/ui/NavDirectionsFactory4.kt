/*
 * Builds NavDirections for navigation-graph actions: each method forwards its arguments unchanged
 * to one NavGraphDirections action, except errorDirections, which constructs
 * ErrorChallengeDirections directly. Defaults are set here so callers can omit arguments, but the
 * app2AppPurposeFlag default is true in some wrappers and false in others. No state is kept, so
 * calls can come in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

object NavDirectionsFactory4 {
    /**
     * The flag defaults to true and goes first, which is the reverse of the argument order in
     * dataPurposeDirections.
     */
    fun flaggedDataDirections(
        app2AppPurposeFlag: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        return NavGraphDirections.actionToggleData(app2AppPurposeFlag, postLoginData, purpose)
    }
    /**
     * Takes the same three values as flaggedDataDirections, but the flag defaults to false and
     * goes last, e.g. dataPurposeDirections() yields actionPostLogin(null, null, false).
     */
    fun dataPurposeDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        app2AppPurposeFlag: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPostLogin(postLoginData, purpose, app2AppPurposeFlag)
    }
    /**
     * Maps to actionData, while postLoginDirections below reaches actionPostLoginData with the
     * same argument.
     */
    fun loginDirections(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionData(postLoginData)
    }
    fun loginDirectionsWithData(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionDataAlt(postLoginData)
    }
    /**
     * The showError argument feeds actionFlag and defaults to false.
     */
    fun negatedToggleDirections(showError: Boolean = false): NavDirections {
        return NavGraphDirections.actionFlag(showError)
    }
    fun postLoginDirections(postLoginData: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionPostLoginData(postLoginData)
    }
    fun defaultDirections(): NavDirections {
        return NavGraphDirections.actionDefault()
    }
    fun cancelDirections(): NavDirections {
        return NavGraphDirections.actionCancel()
    }
    fun closeDirections(): NavDirections {
        return NavGraphDirections.actionHome()
    }
    /**
     * Both arguments are required here, unlike the nullable ones in the other post-login wrappers.
     */
    fun purposeDirections(
        postLoginData: PostLoginData,
        purpose: Purpose
    ): NavDirections {
        return NavGraphDirections.actionPostLoginPurpose(postLoginData, purpose)
    }
    /**
     * Builds the error route itself instead of going through NavGraphDirections;
     * secureErrorMessage defaults to true, and the other three values may be null.
     */
    fun errorDirections(
        errorMessage: String? = null,
        errorCode: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        secureErrorMessage: Boolean = true
    ): NavDirections {
        return ErrorChallengeDirections(errorMessage, errorCode, challenge, secureErrorMessage)
    }
    fun tanDirections(
        purpose: Purpose,
        defaultAccount: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPurposeFlag(purpose, defaultAccount)
    }
    fun purposeResultDirections(
        purpose: Purpose,
        app2AppPurposeFlag: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPurposeFlagAlt(purpose, app2AppPurposeFlag)
    }
    fun flagDirections(app2AppPurposeFlag: Boolean = true): NavDirections {
        return NavGraphDirections.actionToggle(app2AppPurposeFlag)
    }
    fun optionalDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        app2AppPurposeFlag: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, app2AppPurposeFlag)
    }
    /**
     * Only securityMessage defaults to true, so with no arguments the snack bar action gets (true,
     * null, false, false, null, null).
     */
    fun snackBarDirections(
        securityMessage: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        closeFlowFlag: Boolean = false,
        isSustainabilityMessage: Boolean = false,
        transactionApp2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections {
        return NavGraphDirections.actionSnackBar(securityMessage, snackBarContent, closeFlowFlag, isSustainabilityMessage, transactionApp2App, pushTanChallenge)
    }
    /**
     * Works like flagDirections but targets the alternate toggle action.
     */
    fun toggleDirections(app2AppPurposeFlag: Boolean = true): NavDirections {
        return NavGraphDirections.actionToggleAlt(app2AppPurposeFlag)
    }
}
