/*
 * Builds NavDirections for each screen transition, taking screen data and display flags as
 * arguments. Most methods just forward their arguments to a builder on ComposeDefaults.DEFAULT.
 * Three of them make the directions directly instead: toOverview, toAuthentication and toFlagOne.
 * The class keeps no state, so every call returns a new value. Default values differ between
 * methods, so callers that leave out an argument get whatever that method chooses.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavDirections {

    fun toStartDestination(): NavDirections = ComposeDefaults.DEFAULT.toStartDestinationNav()

    /**
     * The only method with a fixed action id and no arguments, so its arguments bundle is always
     * empty.
     */
    fun toOverview(): NavDirections
        = ActionOnlyNavDirections(R.id.to_overview)

    fun toAuthentication(
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections {
        // Built directly rather than through ComposeDefaults, with the flag defaulting to false.
        return FlagDirections(makeDefaultAvailabilityMessageShown)
    }

    fun toSummary(): NavDirections = ComposeDefaults.DEFAULT.toSummaryNav()

    fun toCancel(): NavDirections = ComposeDefaults.DEFAULT.toCancelNav()

    fun toLoginPurpose(
        loginData: PostLoginData,
        purpose: Purpose,
    ): NavDirections
    {
        return ComposeDefaults.DEFAULT.toLoginPurposeNav(loginData, purpose)
    }

    /**
     * toLoginData, toLoginDataOrNull and toLoginDataAlt have the same signature and differ only in
     * which ComposeDefaults builder they call.
     */
    fun toLoginData(
        loginData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginDataNav(loginData)

    fun toLoginDataOrNull(
        loginData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginDataOrNullNav(loginData)

    fun toLoginDataAlt(
        loginData: PostLoginData? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginDataAltNav(loginData)

    /**
     * Every argument defaults to null except isSuccessful, which defaults to true, so a call with
     * no arguments means success.
     */
    fun toErrorChallenge(
        tanData: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        isSuccessful: Boolean = true,
    ): NavDirections = ComposeDefaults.DEFAULT.toErrorChallengeNav(
        tanData,
        error,
        challenge,
        isSuccessful,
    )

    /**
     * Same default as toAuthentication, but it wraps the flag in BooleanDirections, not
     * FlagDirections.
     */
    fun toFlagOne(
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections = BooleanDirections(makeDefaultAvailabilityMessageShown)

    /**
     * Forwards to toSnackNav even though the method is named toPurpose.
     */
    fun toPurpose(
        purpose: Purpose,
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.toSnackNav(
        purpose,
        makeDefaultAvailabilityMessageShown,
    )

    /**
     * Unlike toFlagOne and toFlagFour, the flag defaults to true here.
     */
    fun toFlagTwo(
        makeDefaultAvailabilityMessageShown: Boolean = true,
    ): NavDirections = ComposeDefaults.DEFAULT.toFlagNav(makeDefaultAvailabilityMessageShown)

    fun toLoginDataPurpose(
        loginData: PostLoginData? = null,
        purpose: Purpose? = null,
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginPurposeFlagNav(
        loginData,
        purpose,
        makeDefaultAvailabilityMessageShown,
    )

    /**
     * Same parameters and defaults as toLoginDataPurpose, but it calls toLoginPurposeAltNav.
     */
    fun toLoginDataPurposeAlt(
        loginData: PostLoginData? = null,
        purpose: Purpose? = null,
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.toLoginPurposeAltNav(
        loginData,
        purpose,
        makeDefaultAvailabilityMessageShown,
    )

    /**
     * The flag defaults to true, while showClose and showOpenApp default to false. All six values
     * are passed on in the same order.
     */
    fun toSnackBar(
        makeDefaultAvailabilityMessageShown: Boolean = true,
        snackBarContents: SnackBarContent? = null,
        showClose: Boolean = false,
        showOpenApp: Boolean = false,
        app: App2App? = null,
        challenge: PushTanChallenge? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.toSnackBarNav(
        makeDefaultAvailabilityMessageShown,
        snackBarContents,
        showClose,
        showOpenApp,
        app,
        challenge,
    )

    /**
     * The flag comes first here but last in toLoginDataPurpose, so positional calls must follow
     * each method's own order.
     */
    fun toFlagLoginDataPurpose(
        makeDefaultAvailabilityMessageShown: Boolean = true,
        loginData: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections = ComposeDefaults.DEFAULT.toFlagLoginDataPurposeNav(
        makeDefaultAvailabilityMessageShown,
        loginData,
        purpose,
    )

    fun toFlagThree(
        makeDefaultAvailabilityMessageShown: Boolean = true,
    ): NavDirections = ComposeDefaults.DEFAULT.toFlagThreeNav(makeDefaultAvailabilityMessageShown)

    /**
     * The flag defaults to false, while toFlagThree defaults to true.
     */
    fun toFlagFour(
        makeDefaultAvailabilityMessageShown: Boolean = false,
    ): NavDirections = ComposeDefaults.DEFAULT.toFlagFourNav(makeDefaultAvailabilityMessageShown)
}
