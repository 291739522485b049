package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavActions4 {

    fun getPushTanDirections(): NavDirections =
        QuillConstants.getPushTanDirections()

    fun getConfirmDirections(): NavDirections =
        QuillConstants.getConfirmDirections()

    fun getLoginDirections(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections =
        QuillConstants.getLoginDirections(data, purpose)

    fun getSignInDirections(): NavDirections =
        QuillConstants.getSignInDirections()

    fun getSnackBarDirections(
        needsTanAppName: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        retry: Boolean = false,
        clear: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections =
        QuillConstants.getSnackBarDirections(
            needsTanAppName,
            snackBarContent,
            retry,
            clear,
            app2App,
            pushTanChallenge
        )

    fun getLoginDirectionsWithData(
        data: PostLoginData? = null
    ): NavDirections =
        QuillConstants.getLoginDirectionsWithData(data)

    fun getDataPurposeDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        isOrderFlow: Boolean = false
    ): NavDirections =
        QuillConstants.getDataPurposeDirections(data, purpose, isOrderFlow)

    fun getFlagDirections(
        isOrderFlow: Boolean = true
    ): NavDirections =
        QuillConstants.getFlagDirections(isOrderFlow)

    fun getPurposeDirections(
        purpose: Purpose,
        isOrderFlow: Boolean = false
    ): NavDirections =
        QuillConstants.getPurposeDirections(purpose, isOrderFlow)

    fun getLoginDirectionsDefault(
        data: PostLoginData? = null
    ): NavDirections =
        QuillConstants.getLoginDirectionsDefault(data)

    fun getPurposeDirectionsDefault(
        purpose: Purpose,
        isOrderFlow: Boolean = false
    ): NavDirections =
        QuillConstants.getPurposeDirectionsDefault(purpose, isOrderFlow)

    fun getChallengeDirections(
        token: String? = null,
        reason: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        fromOrder: Boolean = true
    ): NavDirections =
        QuillConstants.getChallengeDirections(token, reason, pushTanChallenge, fromOrder)

    fun getFlagDirectionsAlt(
        lockedScreen: Boolean = true
    ): NavDirections =
        QuillConstants.getFlagDirectionsAlt(lockedScreen)

    fun getLoginDirectionsAlt(
        data: PostLoginData? = null
    ): NavDirections =
        QuillConstants.getLoginDirectionsAlt(data)

    fun getDataPurposeDirectionsAlt(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        isOrderFlow: Boolean = false
    ): NavDirections =
        QuillConstants.getDataPurposeDirectionsAlt(data, purpose, isOrderFlow)

    fun getFlagDataPurposeDirections(
        isOrderFlow: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections =
        QuillConstants.getFlagDataPurposeDirections(isOrderFlow, data, purpose)

    fun getFlagDirectionsTwo(
        lockedScreen: Boolean = false
    ): NavDirections =
        QuillConstants.getFlagDirectionsTwo(lockedScreen)
}
