/*
 * Maps navigation requests to NavDirections objects and does not navigate itself. Every method
 * except toChallengeError forwards its arguments unchanged and in order to one NavGraphDirections
 * factory call, while toChallengeError builds ErrorChallengeDirections directly. The class keeps
 * no state, so its methods can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory14 {
    fun toStart(): NavDirections = NavGraphDirections.actionDefault()



    /**
     * Returns the actionCancel direction and passes no challenge data to it.
     */
    fun toPushTanChallenge(): NavDirections = NavGraphDirections.actionCancel()

    /**
     * Returns actionHome with no arguments, so no error details reach the destination through this
     * call.
     */
    fun toErrorDialog(): NavDirections =
        NavGraphDirections.actionHome()

    fun toPurposeLogin(data: PostLoginData, purpose: Purpose): NavDirections = NavGraphDirections.actionPostLoginPurpose(data, purpose)

    fun toDataDefault(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionData(data)
    /**
     * Same parameter as toDataDefault but routes through actionDataAlt instead of actionData.
     */
    fun toLoginDefault(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionDataAlt(data)
    fun toPurposeFlag(purpose: Purpose, flag: Boolean = false): NavDirections = NavGraphDirections.actionPurposeFlag(purpose, flag)
    fun toPurposeFlagOnly(purpose: Purpose, flag: Boolean = false): NavDirections = NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
    /**
     * The flag defaults to true here, whereas toPurposeFlag and toPurposeFlagOnly default to
     * false.
     */
    fun toFlag(flag: Boolean = true): NavDirections = NavGraphDirections.actionFlag(flag)
    fun toDataAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionPostLoginData(data)
    fun toDataPurposeFlag(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, flag)
    fun toDataPurposeFlagAlt(data: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, flag)
    /**
     * Arguments are forwarded by position and three of them are Booleans, so swapping flag, flag2
     * or flag3 still compiles but changes the result.
     */
    fun toSnackBar(flag: Boolean = true, payload: SnackBarContent? = null, flag2: Boolean = false, flag3: Boolean = false, payload2: App2App? = null, payload3: PushTanChallenge? = null): NavDirections = NavGraphDirections.actionSnackBar(flag, payload, flag2, flag3, payload2, payload3)
    fun toFlagDataPurpose(flag: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections = NavGraphDirections.actionToggleData(flag, data, purpose)
    fun toFlagOnly(flag: Boolean = true): NavDirections = NavGraphDirections.actionToggle(flag)
    /**
     * Differs from toFlagOnly only in its default, which is false instead of true.
     */
    fun toFlagOnlyAlt(flag: Boolean = false): NavDirections = NavGraphDirections.actionToggleAlt(flag)
    /**
     * This is the only method that does not go through NavGraphDirections, and every argument is
     * optional.
     */
    fun toChallengeError(s: String? = null, payload: PhotoTanError? = null, payload2: PushTanChallenge? = null, flag: Boolean = true): NavDirections = ErrorChallengeDirections(s, payload, payload2, flag)
}
