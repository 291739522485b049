/*
 * Builds the NavDirections objects that callers use to navigate, so they ask this class for a
 * destination instead of calling the navigation graph's action factories directly. Most methods
 * pass their arguments unchanged to one NavGraphDirections action. Two methods instead construct
 * TextDirections or ErrorChallengeDirections. The class holds no state, so its methods can be
 * called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigator {
    fun getDefaultDirections(): NavDirections = NavGraphDirections.actionDefault()

    fun getCancelDirections(): NavDirections = NavGraphDirections.actionCancel()

    /**
     * Skips NavGraphDirections and builds TextDirections directly; called with no argument, it
     * passes null as the text.
     */
    fun getDirectionsWithText(text: String? = null): NavDirections = TextDirections(text)

    fun getHomeDirections(): NavDirections = NavGraphDirections.actionHome()

    fun getPostLoginPurposeDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    fun getDataDirections(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(data)

    /**
     * Each method ending in Alt takes the same arguments as its plain counterpart but maps to a
     * different graph action, so picking the wrong one changes the destination with no compile
     * error.
     */
    fun getDataDirectionsAlt(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(data)

    fun getPostLoginDataDirections(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(data)

    /**
     * isPopBackStack defaults to true. All four values go to ErrorChallengeDirections in
     * declaration order.
     */
    fun getErrorChallengeDirections(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        isPopBackStack: Boolean = true,
    ): NavDirections = ErrorChallengeDirections(message, error, challenge, isPopBackStack)

    fun getPurposeFlagDirections(purpose: Purpose, option: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, option)

    fun getPurposeFlagDirectionsAlt(purpose: Purpose, flag: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, flag)

    /**
     * Defaults to true, so getFlagDirections() passes true to actionFlag.
     */
    fun getFlagDirections(flag: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(flag)

    fun getPostLoginDirections(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        fromStart: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, fromStart)

    fun getPostLoginDirectionsAlt(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        fromStart: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, fromStart)

    /**
     * Arguments are passed by position, so flag, content, flagA, flagB, app2App and challenge must
     * stay in this order to match actionSnackBar. flag defaults to true, while flagA and flagB
     * default to false.
     */
    fun getSnackBarDirections(
        flag: Boolean = true,
        content: SnackBarContent? = null,
        flagA: Boolean = false,
        flagB: Boolean = false,
        app2App: App2App? = null,
        challenge: PushTanChallenge? = null,
    ): NavDirections = NavGraphDirections.actionSnackBar(flag, content, flagA, flagB, app2App, challenge)

    fun getToggleDataDirections(
        enable: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections = NavGraphDirections.actionToggleData(enable, data, purpose)

    fun getToggleDirections(enable: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(enable)

    /**
     * Defaults to false, the opposite of getToggleDirections. Called with no argument, the two
     * send different values: true to actionToggle and false to actionToggleAlt.
     */
    fun getToggleDirectionsAlt(enable: Boolean = false): NavDirections =
        NavGraphDirections.actionToggleAlt(enable)
}
