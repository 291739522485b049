/*
 * Provides the app's navigation targets as factory methods that each return a NavDirections
 * object. Most methods pass their arguments to a generated action on NavGraphDirections.
 * toChallenge builds an ErrorChallengeDirections directly, while toApp2App and toLoginFlow go
 * through ComposeDefaults.DEFAULT. The class keeps no state, so its methods can be called in any
 * order.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanDirections8 {
    /**
     * Method names don't match the actions they pick: toStart uses actionDefault, toInfo uses
     * actionCancel and toPhotoTanLogin uses actionHome, so check the right-hand side before
     * rerouting.
     */
    fun toStart(): NavDirections = NavGraphDirections.actionDefault()

    fun toInfo(): NavDirections = NavGraphDirections.actionCancel()

    fun toPhotoTanLogin(): NavDirections = NavGraphDirections.actionHome()
    
    fun toPostLogin(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections = NavGraphDirections.actionPostLoginPurpose(data, purpose)

    /**
     * toLoginData, toLoginDataReview and toLoginDataEntry share one signature but target three
     * different actions, and a missing data argument is passed on as null.
     */
    fun toLoginData(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionData(data)

    fun toLoginDataReview(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionDataAlt(data)

    fun toLoginDataEntry(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionPostLoginData(data)

    /**
     * The defaults let callers pass only the fields they need; for example, toChallenge(error = e)
     * sends a null message and challenge with flag true.
     */
    fun toChallenge(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        flag: Boolean = true
    ): NavDirections = ErrorChallengeDirections(message, error, challenge, flag)

    fun toPurpose(purpose: Purpose, flag: Boolean = false): NavDirections =
            NavGraphDirections.actionPurposeFlag(purpose, flag)

    fun toIntro(isUserAuth: Boolean = true): NavDirections =
            NavGraphDirections.actionFlag(isUserAuth)

    fun toPurposeEntry(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, flag)

    fun toPurposeReview(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, flag)

    /**
     * Arguments are passed by position, so this order must stay aligned with actionSnackBar's
     * parameters; swapping the two trailing Booleans would still compile.
     */
    fun toApp2App(
        flag: Boolean = true,
        content: SnackBarContent? = null,
        secondFlag: Boolean = false,
        thirdFlag: Boolean = false,
        app: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.actionSnackBar(
            flag, content, secondFlag, thirdFlag,
            app, challenge)

    fun toLoginFlow(
        flag: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = ComposeDefaults.DEFAULT.actionToggleData(flag, data,
            purpose)

    fun toActivation(flag: Boolean = true): NavDirections =
            NavGraphDirections.actionToggle(flag)

    fun toConfirmation(flag: Boolean = false): NavDirections =
            NavGraphDirections.actionToggleAlt(flag)
}
