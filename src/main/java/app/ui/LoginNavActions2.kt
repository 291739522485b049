/*
 * Maps login-flow requests to NavDirections objects. An integer key routes through dispatch to one
 * of four navigateTo methods, and any remainder other than 1 to 4 returns null. The remaining
 * helpers pass their arguments straight to NavGraphDirections factories, or to the
 * ErrorChallengeDirections constructor, so callers can omit parameters that have defaults. No
 * state is kept between calls.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavActions2 {

    // Selects the member by the key modulo a runtime-provided divisor.
    fun dispatch(key: Int, vararg args: Any?): Any? =
        when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Branches 1 to 3 ignore args entirely.
            1 -> navigateToStart()
            2 -> navigateToSuccess()
            3 -> navigateToError()
            // Needs at least two args of these exact types, or the index access or a cast throws.
            4 -> navigateToPurposeLogin(args[0] as PostLoginData, args[1] as Purpose)
            else -> null
        }

    /**
     * Takes no input and returns whatever actionDefault builds.
     */
    fun navigateToStart(): NavDirections {
        return NavGraphDirections.actionDefault()
    }
    fun navigateToSuccess(): NavDirections {
        return NavGraphDirections.actionCancel()
    }
    fun navigateToError(): NavDirections {
        return NavGraphDirections.actionHome()
    }
    /**
     * Passes both values through unchanged; only dispatch branch 4 supplies them from args.
     */
    fun navigateToPurposeLogin(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
        return NavGraphDirections.actionPostLoginPurpose(postLoginData, purpose)
    }
     /**
      * These three differ only in the factory called; a null postLoginData is forwarded as is.
      */
     fun loginDirections(postLoginData: PostLoginData? = null) = NavGraphDirections.actionData(postLoginData)
     fun pinDirections(postLoginData: PostLoginData? = null) = NavGraphDirections.actionDataAlt(postLoginData)
     fun confirmDirections(postLoginData: PostLoginData? = null) = NavGraphDirections.actionPostLoginData(postLoginData)
     /**
      * The only helper that builds its directions through a constructor rather than
      * NavGraphDirections; flag defaults to true and every other argument to null.
      */
     fun pushTanDirections(message: String? = null, error: PhotoTanError? = null, pushTanChallenge: PushTanChallenge? = null, flag: Boolean = true) = ErrorChallengeDirections(message, error, pushTanChallenge, flag)
     /**
      * flag defaults to false here and in the next helper, while purpose is required.
      */
     fun purposeDirections(purpose: Purpose, flag: Boolean = false) = NavGraphDirections.actionPurposeFlag(purpose, flag)
     fun purposeMinimalDirections(purpose: Purpose, flag: Boolean = false) = NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
     /**
      * flag defaults to true for this and the next helper but to false for pinOnlyDirections.
      */
     fun flagDirections(flag: Boolean = true) = NavGraphDirections.actionFlag(flag)
     fun flagOnlyDirections(flag: Boolean = true) = NavGraphDirections.actionToggle(flag)
     fun pinOnlyDirections(flag: Boolean = false) = NavGraphDirections.actionToggleAlt(flag)
     /**
      * All three arguments are optional, and both data-purpose helpers default flag to false.
      */
     fun dataPurposeDirections(postLoginData: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) = NavGraphDirections.actionPostLogin(postLoginData, purpose, flag)
     fun dataPurposeOptionDirections(postLoginData: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) = NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, flag)
     /**
      * Arguments go to actionSnackBar in the same positional order, so the three Booleans must not
      * be swapped.
      */
     fun snackBarDirections(flag: Boolean = true, snackBarContent: SnackBarContent? = null, secondFlag: Boolean = false, thirdFlag: Boolean = false, app2App: App2App? = null, pushTanChallenge: PushTanChallenge? = null) = NavGraphDirections.actionSnackBar(flag, snackBarContent, secondFlag, thirdFlag, app2App, pushTanChallenge)
     /**
      * Unlike the helpers above, flag comes first here and defaults to true.
      */
     fun dataPurposeFlagDirections(flag: Boolean = true, postLoginData: PostLoginData? = null, purpose: Purpose? = null) = NavGraphDirections.actionToggleData(flag, postLoginData, purpose)
}
