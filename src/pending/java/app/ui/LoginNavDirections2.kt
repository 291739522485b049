/*
 * Builds navigation directions for the login flow, and the class keeps no state, so every instance
 * behaves alike. Most methods pass their arguments unchanged to ComposeDefaults.DEFAULT and return
 * its result. openHelp instead creates an action-only direction from a resource id.
 * openWithSnackBar and openPostLoginDirections build SnackBarDirections and PostLoginDirections
 * themselves rather than delegating. Nullable parameters default to null, so callers can leave out
 * any data they lack.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavDirections2 {
    fun openHome(): NavDirections = ComposeDefaults.DEFAULT.openHome()
    fun openSettings(): NavDirections = ComposeDefaults.DEFAULT.openSettings()
    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    fun openHelp(): NavDirections = ActionOnlyNavDirections(ResourceIds22.actionOpenHelp)
    fun openPostLogin(
        postLoginData: PostLoginData,
        purpose: Purpose,
    ): NavDirections = ComposeDefaults.DEFAULT.openPostLogin(
        postLoginData,
        purpose
    )

    fun openDashboard(): NavDirections = ComposeDefaults.DEFAULT.openDashboard()

    /**
     * A null default is passed through as is; these three methods differ only in the delegate
     * method they call.
     */
    fun openWithPostLoginData(postLoginData: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.openWithPostLoginData(postLoginData)

    fun continueWithPostLoginData(postLoginData: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.continueWithPostLoginData(postLoginData)

    fun resumeWithPostLoginData(postLoginData: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.resumeWithPostLoginData(postLoginData)

    /**
     * flag defaults to false here and in continueForPurpose.
     */
    fun openForPurpose(purpose: Purpose, flag: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.openForPurpose(purpose, flag)

    fun continueForPurpose(purpose: Purpose, flag: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.continueForPurpose(purpose, flag)

    /**
     * Arguments go to the SnackBarDirections constructor in the same order; showSnackBar defaults
     * to true, unlike the other flags.
     */
    fun openWithSnackBar(
        showSnackBar: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        firstFlag: Boolean = false,
        secondFlag: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = SnackBarDirections(
        showSnackBar,
        snackBarContent,
        firstFlag,
        secondFlag,
        app2App,
        pushTanChallenge
    )

    /**
     * Defaults to true, like continueWithFlag, whereas resumeWithFlag defaults to false.
     */
    fun openWithFlag(flag: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.openWithFlag(flag)

    /**
     * Takes the same parameters as continuePostLogin and resumePostLogin, but builds
     * PostLoginDirections directly instead of delegating.
     */
    fun openPostLoginDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false,
    ): NavDirections = PostLoginDirections(postLoginData, purpose, flag)

    fun continuePostLogin(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.continuePostLogin(postLoginData, purpose, flag)

    fun resumePostLogin(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.resumePostLogin(postLoginData, purpose, flag)

    /**
     * Has the same parameters and defaults as openWithSnackBar, but goes through the delegate.
     */
    fun continueWithSnackBar(
        showSnackBar: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        firstFlag: Boolean = false,
        secondFlag: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.continueWithSnackBar(
        showSnackBar,
        snackBarContent,
        firstFlag,
        secondFlag,
        app2App,
        pushTanChallenge
    )

    /**
     * flag comes first here, unlike in the other purpose methods, so callers passing arguments by
     * position must keep that order.
     */
    fun openWithPurpose(
        flag: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.openWithPurpose(flag, postLoginData, purpose)

    fun continueWithFlag(flag: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.continueWithFlag(flag)

    fun resumeWithFlag(flag: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.resumeWithFlag(flag)
}
