/*
 * Holds stateless factory methods that turn screen arguments into NavDirections for the Android
 * Navigation component. All but one forward their arguments unchanged, and in the same order, to a
 * method on the shared ComposeDefaults.DEFAULT instance. The defaults declared here decide what
 * callers get when they omit an argument.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavDirections5 {
    fun openPhotoTanStart(): NavDirections = ComposeDefaults.DEFAULT.photoTanStartDirections()
    fun openLoginStart(): NavDirections = ComposeDefaults.DEFAULT.loginStartDirections()
    fun openTransactionComplete(): NavDirections = ComposeDefaults.DEFAULT.transactionCompleteDirections()
    fun toTanDirections(data: PostLoginData, purpose: Purpose): NavDirections = ComposeDefaults.DEFAULT.tanDirections(data, purpose)
    /**
     * These three methods share one signature but forward to three different targets:
     * postLoginDirections, postLoginAltDirections and postLoginFlagDirections. Callers therefore
     * pick the destination by method, not by argument.
     */
    fun toPostLoginDirections(data: PostLoginData? = null): NavDirections = ComposeDefaults.DEFAULT.postLoginDirections(data)
    fun toPurposeDirections(data: PostLoginData? = null): NavDirections = ComposeDefaults.DEFAULT.postLoginAltDirections(data)
    fun toLoginDirections(data: PostLoginData? = null): NavDirections = ComposeDefaults.DEFAULT.postLoginFlagDirections(data)
    /**
     * All four error details are optional, and flag defaults to true. Calling with no arguments
     * forwards nulls plus true.
     */
    fun toErrorDirections(errorCode: String? = null, phototanError: PhotoTanError? = null, push: PushTanChallenge? = null, flag: Boolean = true): NavDirections =
            ComposeDefaults.DEFAULT.errorDirections(errorCode, phototanError, push, flag)
    fun toPurposeStatusDirections(data: Purpose, flag: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.purposeStatusDirections(data, flag)
    fun toFlagDirections(flag: Boolean = true): NavDirections = ComposeDefaults.DEFAULT.flagDirections(flag)
    fun toPurposeDirectionsWithFlag(purpose: Purpose, flag: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.purposeWithFlagDirections(purpose, flag)
    /**
     * This is the only method that builds its directions itself, as LoginNavDirections5Args.
     * toSnackBarDirections below takes the same six parameters with the same defaults but
     * delegates to ComposeDefaults.DEFAULT instead.
     */
    fun toApp2AppDirections(firstFlag: Boolean = true, snackbar: SnackBarContent? = null, secondFlag: Boolean = false, thirdFlag: Boolean = false, app2App: App2App? = null, push: PushTanChallenge? = null): NavDirections =
            LoginNavDirections5Args(firstFlag, snackbar, secondFlag, thirdFlag, app2App, push)
    fun toSnackBarDirections(firstFlag: Boolean = true, snackbar: SnackBarContent? = null, secondFlag: Boolean = false, thirdFlag: Boolean = false, app2App: App2App? = null, push: PushTanChallenge? = null): NavDirections =
            ComposeDefaults.DEFAULT.snackBarDirections(firstFlag, snackbar, secondFlag, thirdFlag, app2App, push)
    /**
     * This and the next method share parameters and defaults but reach different ComposeDefaults
     * targets, and the second adds the Flag suffix.
     */
    fun toLoginPurposeDirections(data: PostLoginData? = null, p: Purpose? = null, flag: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.loginPurposeDirections(data, p, flag)
    fun toLoginPurposeFlagDirections(data: PostLoginData? = null, p: Purpose? = null, flag: Boolean = false): NavDirections =
            ComposeDefaults.DEFAULT.loginPurposeFlagDirections(data, p, flag)
    fun toFullLoginDirections(flag: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
            ComposeDefaults.DEFAULT.purpose2Directions(flag, data, purpose)
    /**
     * The two flag-only methods default oppositely: toBooleanDirections to true,
     * toAltFlagDirections to false.
     */
    fun toBooleanDirections(flag: Boolean = true): NavDirections = ComposeDefaults.DEFAULT.booleanFlagDirections(flag)
    fun toAltFlagDirections(flag: Boolean = false): NavDirections = ComposeDefaults.DEFAULT.altFlagDirections(flag)
}
