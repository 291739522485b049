/*
 * Turns login-screen arguments into NavDirections and keeps no state of its own. Only
 * loginDirections and overviewDirections construct their action objects here. Every other method
 * passes its arguments, if it has any, unchanged and in the same order to the matching method of
 * the shared ComposeDefaults.DEFAULT instance. The destinations and argument handling for those
 * calls are therefore decided in that shared instance. No method depends on another, so callers
 * may use them in any order.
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
 * Builds the navigation directions of the login screen. Two actions are created here,
 * the others are taken from [ComposeDefaults.DEFAULT].
 */
class LoginNavFactory {
    /**
     * Maps arguments by position: h becomes login, d becomes data, p becomes tan and a becomes
     * signature. Omitting a, as in loginDirections("x", d, p), yields signature = null.
     */
    fun loginDirections(h: String, d: PostLoginData, p: Purpose, a: String? = null): NavDirections =
        LoginDirectionsAction(login = h, data = d, tan = p, signature = a)

    /**
     * The three parameterless methods return whatever ComposeDefaults.DEFAULT produces for the
     * matching action.
     */
    fun defaultDirections(): NavDirections = ComposeDefaults.DEFAULT.defaultAction()

    fun tertiaryDirections(): NavDirections = ComposeDefaults.DEFAULT.tertiaryAction()

    fun secondaryDirections(): NavDirections = ComposeDefaults.DEFAULT.secondaryAction()

    fun purposeDirections(d: PostLoginData, p: Purpose): NavDirections = ComposeDefaults.DEFAULT.purposeAction(d, p)

    /**
     * postLogin, loginData and resume all accept an absent PostLoginData and pass null on as is.
     */
    fun postLoginDirections(d: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.postLoginAction(d)

    fun loginDataDirections(d: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.loginDataAction(d)

    fun resumeDirections(d: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.resumeAction(d)

    /**
     * Every argument is optional. With none given, message, error and challenge are null while
     * retry is still passed as true.
     */
    fun errorDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        retry: Boolean = true
    ): NavDirections = ComposeDefaults.DEFAULT.errorAction(message, error, challenge, retry)

    /**
     * start and restart share the same parameters and the default enabled = false. Only the
     * ComposeDefaults method they call differs.
     */
    fun startDirections(p: Purpose, enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.startAction(p, enabled)

    fun restartDirections(p: Purpose, enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.restartAction(p, enabled)

    /**
     * Builds OverviewDirectionsAction directly. globalOverviewDirections takes the same six
     * arguments and defaults but delegates to ComposeDefaults.DEFAULT.overviewAction instead.
     */
    fun overviewDirections(
        showIntro: Boolean = true,
        snackBar: SnackBarContent? = null,
        first: Boolean = false,
        second: Boolean = false,
        app: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = OverviewDirectionsAction(showIntro, snackBar, first, second, app, challenge)

    /**
     * enabled defaults to true here and in infoDirections but to false in helpDirections, so
     * omitting it gives different values for different screens.
     */
    fun settingsDirections(enabled: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.settingsAction(enabled)

    /**
     * Every argument may be omitted. Nulls are forwarded untouched, and enabled falls back to
     * false, as in reactivationDirections.
     */
    fun activationDirections(
        d: PostLoginData? = null,
        p: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.activationAction(d, p, enabled)

    fun reactivationDirections(
        d: PostLoginData? = null,
        p: Purpose? = null,
        enabled: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.reactivationAction(d, p, enabled)

    fun globalOverviewDirections(
        showIntro: Boolean = true,
        snackBar: SnackBarContent? = null,
        first: Boolean = false,
        second: Boolean = false,
        app: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.overviewAction(showIntro, snackBar, first, second, app, challenge)

    /**
     * Parameter order differs from activationDirections: enabled comes first and defaults to true,
     * so positional calls cannot be copied between the two.
     */
    fun loginFlowDirections(
        enabled: Boolean = true,
        d: PostLoginData? = null,
        p: Purpose? = null
    ): NavDirections = ComposeDefaults.DEFAULT.loginFlowAction(enabled, d, p)

    fun infoDirections(enabled: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.infoAction(enabled)

    fun helpDirections(enabled: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.helpAction(enabled)
}
