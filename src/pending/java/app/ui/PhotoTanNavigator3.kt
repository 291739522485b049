/*
 * Builds the NavDirections actions used to move between screens of the navigation graph. Each
 * method forwards its arguments unchanged to a generated factory and adds only the default values
 * declared here. Every factory but one is on NavGraphDirections. The class holds no state, so its
 * methods and getters can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigator3 {

    fun getFlagDirections(
            debug: Boolean = true,
    ): NavDirections = NavGraphDirections.flag(debug)

    /**
     * Takes the same parameters and defaults as getAppSnackBarDirections but constructs
     * SnackBarDirections directly instead of calling a NavGraphDirections factory.
     */
    fun getSnackBarDirections(
            backAction: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            numberedList: Boolean = false,
            stickyBehavior: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = SnackBarDirections(
            backAction,
            snackBarContent,
            numberedList,
            stickyBehavior,
            app2App,
            pushTanChallenge,
    )

    fun getAppSnackBarDirections(
            backAction: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            numberedList: Boolean = false,
            stickyBehavior: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = NavGraphDirections.appSnackBar(
            backAction,
            snackBarContent,
            numberedList,
            stickyBehavior,
            app2App,
            pushTanChallenge,
    )

    /**
     * popUpToWeb defaults to false here but to true in getConfirmDirections, so callers that
     * depend on it should pass it explicitly.
     */
    fun getLoginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            popUpToWeb: Boolean = false,
    ): NavDirections = NavGraphDirections.login(
            data,
            purpose,
            popUpToWeb,
    )

    fun getErrorDirections(
            url: String? = null,
            error: PhotoTanError? = null,
            pushTanChallenge: PushTanChallenge? = null,
            userPresent: Boolean = true,
    ): NavDirections = NavGraphDirections.error(
            url,
            error,
            pushTanChallenge,
            userPresent,
    )

    fun getVisibilityDirections(
            visible: Boolean = true,
    ): NavDirections = NavGraphDirections.visibility(visible)

    fun getToggleDirections(
            y: Boolean = false,
    ): NavDirections = NavGraphDirections.toggle(y)

    fun getConfirmDirections(
            popUpToWeb: Boolean = true,
            loginResponseData: PostLoginData? = null,
            purpose: Purpose? = null,
    ): NavDirections = NavGraphDirections.confirm(
            popUpToWeb,
            loginResponseData,
            purpose,
    )

    /**
     * The three data variants take the same optional PostLoginData and differ only in which
     * NavGraphDirections factory they call.
     */
    fun getDataDirections(
            data: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.data(data)

    fun getDataDirectionsAlt(
            data: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.dataAlt(data)

    fun getDataDirectionsLegacy(
            data: PostLoginData? = null,
    ): NavDirections = NavGraphDirections.dataLegacy(data)

    /**
     * purpose has no default, so callers must supply it; only this method and postLoginDirections
     * declare parameters without defaults.
     */
    fun getPurposeDirections(
            purpose: Purpose,
            dataExists: Boolean = false,
    ): NavDirections = NavGraphDirections.purpose(
            purpose,
            dataExists,
    )

    /**
     * Mirrors getLoginDirections except that the third flag is wasOnLogin rather than popUpToWeb.
     */
    fun getLoginDirectionsAlt(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            wasOnLogin: Boolean = false,
    ): NavDirections = NavGraphDirections.loginAlt(
            data,
            purpose,
            wasOnLogin,
    )

    /**
     * These getters call their factory on every access instead of storing one instance.
     */
    val loginStartDirections: NavDirections
        get() = NavGraphDirections.loginStart()

    val retryDirections: NavDirections
        get() = NavGraphDirections.retry()

    val cancelDirections: NavDirections
        get() = NavGraphDirections.cancel()

    /**
     * Both arguments are non-null here, unlike getLoginDirections, where data and purpose may be
     * null.
     */
    fun postLoginDirections(
            data: PostLoginData,
            purpose: Purpose,
    ): NavDirections = NavGraphDirections.postLogin(
            data,
            purpose,
    )
}
