/*
 * Builds NavDirections for the navigation graph behind typed wrapper methods. Each public method
 * passes a fixed case id and its arguments to one of two dispatchers: the instance method
 * dispatchSecondary for ids 1 to 4, or the companion's static dispatch for ids 7 to 19. Each
 * dispatcher reduces the id modulo a divisor derived from DispatchKey.value() and builds the
 * directions for whichever case matches the remainder. Arguments are read by position and cast, so
 * their order must match the case. An unmatched remainder yields null, and the wrappers' non-null
 * cast then throws.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App
import kotlin.jvm.internal.DefaultConstructorMarker

class PhotoTanNavActions3() {

    /**
     * Ignores the marker and delegates to the no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Generic entry that reaches only dispatchSecondary, never the companion's dispatch, and
     * returns null rather than throwing when no case matches.
     */
    fun invokeCase(id: Int, vararg args: Any?): Any? = dispatchSecondary(id, *args)


    fun openStartScreen(): NavDirections {
        return dispatchSecondary(1) as NavDirections
    }

    fun openHomeScreen(): NavDirections {
        // Id 2 is mapped by dispatchSecondary to actionCancel; only the id decides the
        // destination.
        return dispatchSecondary(2) as NavDirections
    }

    fun openSettingsScreen(): NavDirections {
        return dispatchSecondary(3) as NavDirections
    }

    fun toPurposeScreen(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections {
        return dispatchSecondary(4, data, purpose) as NavDirections
    }

    fun openLoginFlow(
        data: PostLoginData? = null
    ): NavDirections {
        // Id 7 selects actionData; a null data value passes through to that factory unchanged.
        return dispatch(7, data) as NavDirections
    }

    fun openPostLogin(
        data: PostLoginData? = null
    ): NavDirections {
        return dispatch(8, data) as NavDirections
    }

    fun openSecurity(
        data: PostLoginData? = null
    ): NavDirections {
        return dispatch(9, data) as NavDirections
    }

    fun showError(
        message: String? = null,
        error: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        showToast: Boolean = true
    ): NavDirections {
        // Arguments go in the order that case 10 reads them: message, error, challenge, then
        // showToast as a non-null Boolean.
        return dispatch(10, message, error, challenge, showToast) as NavDirections
    }

    fun openPurpose(
        purpose: Purpose,
        resetToBottom: Boolean = false
    ): NavDirections {
        // Id 12 selects actionPurposeFlagAlt, while openPurposeFlow below uses id 11 and
        // actionPurposeFlag.
        return dispatch(12, purpose, resetToBottom) as NavDirections
    }

    fun openPurposeFlow(
        purpose: Purpose,
        resetToBottom: Boolean = false
    ): NavDirections {
        return dispatch(11, purpose, resetToBottom) as NavDirections
    }

    fun openSnackBar(
        resetToBottom: Boolean = true,
        content: SnackBarContent? = null,
        isPending: Boolean = false,
        wasSuccessful: Boolean = false,
        app2AppData: App2App? = null,
        challenge: PushTanChallenge? = null
    ): NavDirections {
        // Six arguments are passed positionally, matching the six casts in case 13.
        return dispatch(13, resetToBottom, content, isPending, wasSuccessful, app2AppData, challenge) as NavDirections
    }

    fun openChallenge(
        resetToBottom: Boolean = true
    ): NavDirections {
        return dispatch(14, resetToBottom) as NavDirections
    }

    fun openDataPurpose(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        resetToBottom: Boolean = false
    ): NavDirections {
        return dispatch(15, data, purpose, resetToBottom) as NavDirections
    }

    fun openDataPurposeAlt(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        resetToBottom: Boolean = false
    ): NavDirections {
        return dispatch(16, data, purpose, resetToBottom) as NavDirections
    }

    fun openFlow(
        resetToBottom: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        return dispatch(17, resetToBottom, data, purpose) as NavDirections
    }

    fun openConfirm(
        resetToBottom: Boolean = true
    ): NavDirections {
        return dispatch(18, resetToBottom) as NavDirections
    }

    fun openCancel(
        resetToBottom: Boolean = false
    ): NavDirections {
        return dispatch(19, resetToBottom) as NavDirections
    }

    // Case ids are reduced by a runtime key before they are matched.
    private fun dispatchSecondary(id: Int, vararg args: Any?): Any? {
        // Example: if the divisor comes out above 4, an id of 3 leaves remainder 3 and selects
        // actionHome. A divisor of 0 makes the modulo throw ArithmeticException. A negative id
        // keeps its sign under Kotlin's %, so it matches no case.
        val directions: NavDirections = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> NavGraphDirections.actionDefault()
            2 -> NavGraphDirections.actionCancel()
            3 -> NavGraphDirections.actionHome()
            // Requires at least two arguments, a non-null PostLoginData and then a Purpose. Too
            // few arguments throw ArrayIndexOutOfBoundsException, and wrong types throw
            // ClassCastException.
            4 -> NavGraphDirections.actionPostLoginPurpose(args[0] as PostLoginData, args[1] as Purpose)
            else -> return null
        }
        return directions
    }

    companion object {
        // Case ids are reduced by a runtime key before they are matched.
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            // Uses the same key reduction as dispatchSecondary but is static. Ids 1 to 4 fall
            // through to null here because the two dispatchers' case sets do not overlap.
            val directions: NavDirections = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
                7 -> NavGraphDirections.actionData(args[0] as PostLoginData?)
                8 -> NavGraphDirections.actionDataAlt(args[0] as PostLoginData?)
                9 -> NavGraphDirections.actionPostLoginData(args[0] as PostLoginData?)
                // This is the only case that constructs its directions class directly rather than
                // through NavGraphDirections. Because args[3] is cast to non-null Boolean, a null
                // there would throw.
                10 -> ErrorChallengeDirections(
                    args[0] as String?,
                    args[1] as PhotoTanError?,
                    args[2] as PushTanChallenge?,
                    args[3] as Boolean
                )
                11 -> NavGraphDirections.actionPurposeFlag(args[0] as Purpose, args[1] as Boolean)
                12 -> NavGraphDirections.actionPurposeFlagAlt(args[0] as Purpose, args[1] as Boolean)
                13 -> NavGraphDirections.actionSnackBar(
                    args[0] as Boolean,
                    args[1] as SnackBarContent?,
                    args[2] as Boolean,
                    args[3] as Boolean,
                    args[4] as App2App?,
                    args[5] as PushTanChallenge?
                ) as NavDirections
                14 -> NavGraphDirections.actionFlag(args[0] as Boolean)
                15 -> NavGraphDirections.actionPostLogin(
                    args[0] as PostLoginData?,
                    args[1] as Purpose?,
                    args[2] as Boolean
                )
                16 -> NavGraphDirections.actionPostLoginAlt(
                    args[0] as PostLoginData?,
                    args[1] as Purpose?,
                    args[2] as Boolean
                )
                17 -> NavGraphDirections.actionToggleData(
                    args[0] as Boolean,
                    args[1] as PostLoginData?,
                    args[2] as Purpose?
                )
                18 -> NavGraphDirections.actionToggle(args[0] as Boolean)
                19 -> NavGraphDirections.actionToggleAlt(args[0] as Boolean)
                else -> return null
            }
            return directions
        }
    }

}
