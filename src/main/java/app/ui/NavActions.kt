/*
 * Builds navigation directions from NavGraphDirections and ErrorChallengeDirections. Each public
 * getter or property passes a fixed code to one of two dispatchers, which reduce the code modulo
 * 8302 and build the matching directions. dispatch handles the argument-free and login cases and
 * reads its arguments from args[0] onward. dispatchNav handles the rest; it receives this as
 * args[0] and reads the real arguments from args[1] onward. Both return null for an unknown code,
 * and every caller casts the result to non-null NavDirections, so a wrong code throws at the cast
 * instead of yielding null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

// Dispatch codes are reduced modulo this value to select a branch.
private const val DISPATCH_MODULUS = 8302

class NavActions {

    /**
     * 365289 mod 8302 is 1, giving actionDefault.
     */
    fun getDefaultDirections(): NavDirections = dispatch(365289) as NavDirections

    /**
     * 780392 mod 8302 is 4; postLoginData and purpose arrive as args[0] and args[1].
     */
    fun getLoginDirections(postLoginData: PostLoginData, purpose: Purpose): NavDirections =
        dispatch(780392, postLoginData, purpose) as NavDirections

    /**
     * 398498 mod 8302 is 2, so this property yields actionCancel; dispatch runs again on every
     * read.
     */
    val pushTanDirections: NavDirections get() = dispatch(398498) as NavDirections
    /**
     * 8305 mod 8302 is 3, so this property yields actionHome.
     */
    val appToAppDirections: NavDirections get() = dispatch(8305) as NavDirections

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Arguments here start at args[0], unlike dispatchNav, where args[0] is the receiver.
        return when (code % DISPATCH_MODULUS) {
            1 -> {
                NavGraphDirections.actionDefault()
            }
            2 -> {
                NavGraphDirections.actionCancel()
            }
            3 -> {
                NavGraphDirections.actionHome()
            }
            4 -> {
                val data = args[0] as PostLoginData
                val purpose = args[1] as Purpose
                NavGraphDirections.actionPostLoginPurpose(data, purpose)
            }
            else -> null
        }
    }

    // args[0] is the receiving instance, the remaining entries are the call's arguments
    fun dispatchNav(code: Int, vararg args: Any?): Any? {
        return when (code % DISPATCH_MODULUS) {
            7 -> {
                val data = args[1] as PostLoginData?
                NavGraphDirections.actionData(data)
            }
            8 -> {
                val data = args[1] as PostLoginData?
                NavGraphDirections.actionDataAlt(data)
            }
            9 -> {
                val data = args[1] as PostLoginData?
                NavGraphDirections.actionPostLoginData(data)
            }
            // This is the only branch that builds ErrorChallengeDirections directly instead of
            // calling NavGraphDirections.
            10 -> {
                val subject = args[1] as String?
                val error = args[2] as PhotoTanError?
                val pt = args[3] as PushTanChallenge?
                val exit = args[4] as Boolean
                ErrorChallengeDirections(subject, error, pt, exit)
            }
            11 -> {
                val purpose = args[1] as Purpose
                val flag = args[2] as Boolean
                NavGraphDirections.actionPurposeFlag(purpose, flag)
            }
            12 -> {
                val purpose = args[1] as Purpose
                val flag = args[2] as Boolean
                NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
            }
            13 -> {
                val b = args[1] as Boolean
                NavGraphDirections.actionFlag(b)
            }
            14 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                val b = args[3] as Boolean
                NavGraphDirections.actionPostLogin(data, purpose, b)
            }
            15 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                val b = args[3] as Boolean
                NavGraphDirections.actionPostLoginAlt(data, purpose, b)
            }
            // Six arguments follow the receiver, in the same order as the parameters of
            // getSnackDirections.
            16 -> {
                val launcherMode = args[1] as Boolean
                val message = args[2] as SnackBarContent?
                val error = args[3] as Boolean
                val pushTan = args[4] as Boolean
                val app2App = args[5] as App2App?
                val redirectChallenge = args[6] as PushTanChallenge?
                NavGraphDirections.actionSnackBar(launcherMode, message, error, pushTan, app2App, redirectChallenge)
            }
            18 -> {
                val b = args[1] as Boolean
                NavGraphDirections.actionToggle(b)
            }
            19 -> {
                val b = args[1] as Boolean
                NavGraphDirections.actionToggleAlt(b)
            }
            // The Boolean comes first, then data and purpose, matching getFlagDataDirections
            // rather than the data-first order of branches 14 and 15.
            17 -> {
                val b = args[1] as Boolean
                val data = args[2] as PostLoginData?
                val purpose = args[3] as Purpose?
                NavGraphDirections.actionToggleData(b, data, purpose)
            }
            else -> null
        }
    }

    /**
     * 713979 mod 8302 is 7, giving actionData; data may be null.
     */
    fun getDataDirections(data: PostLoginData? = null): NavDirections =
        dispatchNav(713979, this, data) as NavDirections

    /**
     * 755490 mod 8302 is 8, giving actionDataAlt.
     */
    fun getDataAltDirections(data: PostLoginData? = null): NavDirections =
        dispatchNav(755490, this, data) as NavDirections

    /**
     * 581149 mod 8302 is 9, giving actionPostLoginData.
     */
    fun getDataOtherDirections(data: PostLoginData? = null): NavDirections =
        dispatchNav(581149, this, data) as NavDirections

    /**
     * 24917 mod 8302 is 11; flags defaults to false and is read as args[2].
     */
    fun getPurposeDirections(purpose: Purpose, flags: Boolean = false): NavDirections =
        dispatchNav(24917, this, purpose, flags) as NavDirections

    /**
     * 373602 mod 8302 is 12, giving actionPurposeFlagAlt with the same layout as
     * getPurposeDirections.
     */
    fun getPurposeDirections2(purpose: Purpose, flags: Boolean = false): NavDirections =
        dispatchNav(373602, this, purpose, flags) as NavDirections

    /**
     * 249074 mod 8302 is 14; launcherMode becomes the Boolean that branch reads from args[3].
     */
    fun getDataPurposeDirections(data: PostLoginData? = null, purpose: Purpose? = null, launcherMode: Boolean = false): NavDirections =
        dispatchNav(249074, this, data, purpose, launcherMode) as NavDirections

    /**
     * 755497 mod 8302 is 15, with the same argument layout as getDataPurposeDirections.
     */
    fun getDataPurposeDirections2(data: PostLoginData? = null, purpose: Purpose? = null, launcherMode: Boolean = false): NavDirections =
        dispatchNav(755497, this, data, purpose, launcherMode) as NavDirections

    /**
     * 224167 mod 8302 is 13, giving actionFlag.
     */
    fun getFlagDirections(flag: Boolean = true): NavDirections =
        dispatchNav(224167, this, flag) as NavDirections

    /**
     * 481533 mod 8302 is 17; launcherMode is the first argument and lands in args[1].
     */
    fun getFlagDataDirections(launcherMode: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
        dispatchNav(481533, this, launcherMode, data, purpose) as NavDirections

    /**
     * 298890 mod 8302 is 18, giving actionToggle.
     */
    fun getFlagOnlyDirections(flag: Boolean = true): NavDirections =
        dispatchNav(298890, this, flag) as NavDirections

    /**
     * 630971 mod 8302 is 19, giving actionToggleAlt; unlike getFlagOnlyDirections, the flag
     * defaults to false.
     */
    fun getFlagOnlyDirections2(flag: Boolean = false): NavDirections =
        dispatchNav(630971, this, flag) as NavDirections

    /**
     * 672472 mod 8302 is 10; the four arguments keep their order from args[1] to args[4].
     */
    fun getErrorDirections(
        subject: String? = null,
        error: PhotoTanError? = null,
        pt: PushTanChallenge? = null,
        flag: Boolean = true
    ): NavDirections =
        dispatchNav(672472, this, subject, error, pt, flag) as NavDirections

    /**
     * 498136 mod 8302 is 16; loginError reaches the Boolean that branch reads as error.
     */
    fun getSnackDirections(
        launcherMode: Boolean = true,
        message: SnackBarContent? = null,
        loginError: Boolean = false,
        pushTan: Boolean = false,
        app2App: App2App? = null,
        redirectChallenge: PushTanChallenge? = null
    ): NavDirections =
        dispatchNav(498136, this, launcherMode, message, loginError, pushTan, app2App, redirectChallenge) as NavDirections
}
