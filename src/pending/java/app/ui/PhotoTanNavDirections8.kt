package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Navigation actions that are all delegated to [DefaultsHolder].
 */
class PhotoTanNavDirections8 {

    fun topAction(): NavDirections = DefaultsHolder.DEFAULTS.topAction()

    fun secondAction(): NavDirections = DefaultsHolder.DEFAULTS.secondAction()

    fun thirdAction(): NavDirections = DefaultsHolder.DEFAULTS.thirdAction()

    fun dataAction(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections = DefaultsHolder.DEFAULTS.dataAction(data, purpose)

    fun dataDirectionsA(postLoginData: PostLoginData? = null): NavDirections =
        DefaultsHolder.DEFAULTS.dataActionA(postLoginData)

    fun dataDirectionsB(postLoginData: PostLoginData? = null): NavDirections =
        DefaultsHolder.DEFAULTS.dataActionB(postLoginData)

    fun dataDirectionsC(postLoginData: PostLoginData? = null): NavDirections =
        DefaultsHolder.DEFAULTS.dataActionC(postLoginData)

    fun errorDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        flag: Boolean = true
    ): NavDirections =
        DefaultsHolder.DEFAULTS.errorAction(
            message,
            error,
            challenge,
            flag
        )

    fun purposeDirections(
        purpose: Purpose,
        flag: Boolean = false
    ): NavDirections =
        DefaultsHolder.DEFAULTS.purposeAction(purpose, flag)

    fun purposeFlagDirections(
        purpose: Purpose,
        flag: Boolean = false
    ): NavDirections =
        DefaultsHolder.DEFAULTS.purposeFlagAction(purpose, flag)

    fun flagDirections(flag: Boolean = true): NavDirections =
        DefaultsHolder.DEFAULTS.flagAction(flag)

    fun loginDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        DefaultsHolder.DEFAULTS.loginAction(postLoginData, purpose, flag)

    fun loginAltDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        DefaultsHolder.DEFAULTS.loginAltAction(postLoginData, purpose, flag)

    fun snackBarDirections(
        flag: Boolean = true,
        content: SnackBarContent? = null,
        secondFlag: Boolean = false,
        thirdFlag: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections =
        DefaultsHolder.DEFAULTS.snackBarAction(
            flag,
            content,
            secondFlag,
            thirdFlag,
            app2App,
            challenge
        )

    fun appSnackDirections(
        flag: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections =
        DefaultsHolder.DEFAULTS.appSnackAction(
            flag,
            postLoginData,
            purpose
        )

    fun toggleDirections(flag: Boolean = true): NavDirections =
        DefaultsHolder.DEFAULTS.toggleAction(flag)

    fun visibilityDirections(flag: Boolean = false): NavDirections =
        DefaultsHolder.DEFAULTS.visibilityAction(flag)
}
