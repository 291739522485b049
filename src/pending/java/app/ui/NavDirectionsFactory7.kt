/*
 * Builds NavDirections objects for the app's navigation graph, with one factory method per
 * destination action. Most methods pass their arguments straight to NavGraphDirections or build an
 * action class directly. Five methods instead hand a fixed integer key and their arguments to the
 * private dispatcher. The dispatcher picks a case from the remainder of that key against a divisor
 * computed at run time, and the caller casts the result back to NavDirections. The class holds no
 * state, so its methods can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.intro.ui.IntroScreenType
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory {
    fun dataAction(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.dataAction(postLoginData)

    fun loginAction(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.loginAction(postLoginData)

    fun loginPurposeAction(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.loginPurposeAction(postLoginData, purpose, flag)

    fun loginPurposeRoute(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        flag: Boolean = false
    ): NavDirections =
        NavGraphDirections.loginPurposeRoute(postLoginData, purpose, flag)

    fun purposeLoginAction(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.purposeLoginAction(postLoginData)

    /**
     * Builds ActionError directly instead of going through NavGraphDirections, and initialRun
     * defaults to true.
     */
    fun errorAction(
        message: String? = null,
        photoTanError: PhotoTanError? = null,
        challenge: PushTanChallenge? = null,
        initialRun: Boolean = true
    ): NavDirections = ActionError(message, photoTanError, challenge, initialRun)

    /**
     * The cast needs the key's remainder to select a case that returns NavDirections, because the
     * else branch yields null.
     */
    fun emptyAction(): NavDirections = dispatchDirections(614351) as NavDirections

    fun defaultAction(): NavDirections = dispatchDirections(190947) as NavDirections

    fun simpleAction(): NavDirections = dispatchDirections(249064) as NavDirections

    /**
     * The intro type travels as os[0] and is cast back to IntroScreenType in the selected case.
     */
    fun introAction(type: IntroScreenType): NavDirections =
        dispatchDirections(821900, type) as NavDirections

    /**
     * toggleAction and flagAction default flag to true, while flagRoute and the purpose variants
     * default it to false.
     */
    fun toggleAction(flag: Boolean = true): NavDirections = NavGraphDirections.toggleAction(flag)

    fun flagAction(flag: Boolean = true): NavDirections = NavGraphDirections.flagAction(flag)

    fun flagRoute(flag: Boolean = false): NavDirections = NavGraphDirections.flagRoute(flag)

    /**
     * Builds ActionPurposeFlag directly, so purpose is required here rather than nullable.
     */
    fun purposeFlagAction(purpose: Purpose, flag: Boolean = false): NavDirections =
        ActionPurposeFlag(purpose, flag)

    fun purposeFlagRoute(purpose: Purpose, flag: Boolean = false): NavDirections =
        NavGraphDirections.purposeFlagRoute(purpose, flag)

    fun purposeDataAction(purpose: Purpose, postLoginData: PostLoginData? = null): NavDirections =
        ActionPurposeData(purpose, postLoginData)

    fun flaggedLoginAction(
        flag: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = NavGraphDirections.flaggedLoginAction(flag, postLoginData, purpose)

    /**
     * Arguments go in this order because the case reads os[0] as PostLoginData and os[1] as
     * Purpose; swapping them makes those casts throw ClassCastException.
     */
    fun dataPurposeAction(
        postLoginData: PostLoginData,
        purpose: Purpose
    ): NavDirections = dispatchDirections(307179, postLoginData, purpose) as NavDirections

    /**
     * All six arguments are forwarded by position, so their order must match the parameters of
     * NavGraphDirections.snackBarAction.
     */
    fun snackBarAction(
        isSuccess: Boolean = true,
        content: SnackBarContent? = null,
        hasBiometric: Boolean = false,
        isAppDataModified: Boolean = false,
        app2App: App2App? = null,
        currentChallenge: PushTanChallenge? = null
    ): NavDirections = NavGraphDirections.snackBarAction(
        isSuccess,
        content,
        hasBiometric,
        isAppDataModified,
        app2App,
        currentChallenge
    )

    /**
     * Public entry to the same dispatcher with a key chosen by the caller; a key whose remainder
     * matches no case returns null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchDirections(i, *os)
    }

    // Index-based entry: the key is reduced by a modulus computed at runtime.
    private fun dispatchDirections(i: Int, vararg os: Any?): Any? {
        // The divisor is the constant XORed with SecureRandomSource.getSeedInt(), so the branch
        // taken depends on that seed at run time. A divisor of zero throws ArithmeticException. A
        // negative key yields a remainder of zero or less, which falls through to else.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> NavGraphDirections.defaultAction()
            // Extra arguments are read by position, so callers must supply os in the order each
            // case expects.
            2 -> ActionIntro(os[0] as IntroScreenType)
            3 -> NavGraphDirections.emptyAction()
            4 -> NavGraphDirections.simpleAction()
            5 -> NavGraphDirections.dataPurposeAction(os[0] as PostLoginData, os[1] as Purpose)
            else -> null
        }
    }
}
