/*
 * Builds NavDirections for navigation actions and holds no state, so one instance can serve any
 * number of calls. Most methods forward their arguments unchanged to a matching NavGraphDirections
 * factory, but errorDirections constructs ErrorChallengeDirections itself. Nullable payloads
 * default to null, and each Boolean flag has its own default per method.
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
 * Navigation actions that are all delegated to [DefaultsHolder].
 */
class PhotoTanNavDirections8 {

    fun topAction(): NavDirections = NavGraphDirections.actionDefault()

    fun secondAction(): NavDirections = NavGraphDirections.actionCancel()

    fun thirdAction(): NavDirections = NavGraphDirections.actionHome()

    fun dataAction(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections = NavGraphDirections.actionPostLoginPurpose(data, purpose)

    /**
     * The three data variants share one signature but call different NavGraphDirections actions,
     * so swapping them changes the destination; null is passed through when no PostLoginData is
     * given.
     */
    fun dataDirectionsA(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(postLoginData)

    fun dataDirectionsB(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(postLoginData)

    fun dataDirectionsC(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(postLoginData)

    /**
     * Every parameter is optional; a bare call yields ErrorChallengeDirections with null message,
     * error and challenge and the flag set to true.
     */
    fun errorDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        flag: Boolean = true
    ): NavDirections =
        ErrorChallengeDirections(
            message,
            error,
            challenge,
            flag
        )

    /**
     * The flag defaults to false here, unlike flagDirections and toggleDirections, where it
     * defaults to true.
     */
    fun purposeDirections(
        purpose: Purpose,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, flag)

    fun purposeFlagDirections(
        purpose: Purpose,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, flag)

    fun flagDirections(flag: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(flag)

    /**
     * Called with no arguments, it passes null data, null purpose and false to actionPostLogin.
     */
    fun loginDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLogin(postLoginData, purpose, flag)

    fun loginAltDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, flag)

    /**
     * Arguments are passed positionally, so this parameter order must match actionSnackBar's; a
     * bare call gives flag true and both later flags false.
     */
    fun snackBarDirections(
        flag: Boolean = true,
        content: SnackBarContent? = null,
        secondFlag: Boolean = false,
        thirdFlag: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections =
        NavGraphDirections.actionSnackBar(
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
        NavGraphDirections.actionToggleData(
            flag,
            postLoginData,
            purpose
        )

    fun toggleDirections(flag: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(flag)

    /**
     * Mirrors toggleDirections through actionToggleAlt, but the flag defaults to false.
     */
    fun visibilityDirections(flag: Boolean = false): NavDirections =
        NavGraphDirections.actionToggleAlt(flag)
}
