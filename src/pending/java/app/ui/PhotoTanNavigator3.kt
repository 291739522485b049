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
    ): NavDirections = GlobalDirections.flag(debug)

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
    ): NavDirections = GlobalDirections.appSnackBar(
            backAction,
            snackBarContent,
            numberedList,
            stickyBehavior,
            app2App,
            pushTanChallenge,
    )

    fun getLoginDirections(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            popUpToWeb: Boolean = false,
    ): NavDirections = GlobalDirections.login(
            data,
            purpose,
            popUpToWeb,
    )

    fun getErrorDirections(
            url: String? = null,
            error: PhotoTanError? = null,
            pushTanChallenge: PushTanChallenge? = null,
            userPresent: Boolean = true,
    ): NavDirections = GlobalDirections.error(
            url,
            error,
            pushTanChallenge,
            userPresent,
    )

    fun getVisibilityDirections(
            visible: Boolean = true,
    ): NavDirections = GlobalDirections.visibility(visible)

    fun getToggleDirections(
            y: Boolean = false,
    ): NavDirections = GlobalDirections.toggle(y)

    fun getConfirmDirections(
            popUpToWeb: Boolean = true,
            loginResponseData: PostLoginData? = null,
            purpose: Purpose? = null,
    ): NavDirections = GlobalDirections.confirm(
            popUpToWeb,
            loginResponseData,
            purpose,
    )

    fun getDataDirections(
            data: PostLoginData? = null,
    ): NavDirections = GlobalDirections.data(data)

    fun getDataDirectionsAlt(
            data: PostLoginData? = null,
    ): NavDirections = GlobalDirections.dataAlt(data)

    fun getDataDirectionsLegacy(
            data: PostLoginData? = null,
    ): NavDirections = GlobalDirections.dataLegacy(data)

    fun getPurposeDirections(
            purpose: Purpose,
            dataExists: Boolean = false,
    ): NavDirections = GlobalDirections.purpose(
            purpose,
            dataExists,
    )

    fun getLoginDirectionsAlt(
            data: PostLoginData? = null,
            purpose: Purpose? = null,
            wasOnLogin: Boolean = false,
    ): NavDirections = GlobalDirections.loginAlt(
            data,
            purpose,
            wasOnLogin,
    )

    val loginStartDirections: NavDirections
        get() = GlobalDirections.loginStart()

    val retryDirections: NavDirections
        get() = GlobalDirections.retry()

    val cancelDirections: NavDirections
        get() = GlobalDirections.cancel()

    fun postLoginDirections(
            data: PostLoginData,
            purpose: Purpose,
    ): NavDirections = GlobalDirections.postLogin(
            data,
            purpose,
    )
}
