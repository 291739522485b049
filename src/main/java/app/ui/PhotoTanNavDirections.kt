/*
 * Turns fixed integer codes into navigation directions for the photoTAN screens. Each public
 * method passes a constant code and its arguments to one of two private dispatchers. The
 * dispatcher reduces the code modulo DISPATCH_MODULUS and picks a branch by the remainder. That
 * branch reads the arguments by position and builds a NavGraphDirections, ErrorChallengeDirections
 * or ComposeDefaults.DEFAULT action, which the wrapper then casts to NavDirections. Instance
 * methods cover the targets with no arguments and the login-with-purpose target, companion
 * functions take a source instance and optional values, and no state is kept between calls.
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
 * Has no fields, so any instance behaves the same; one is needed to call the instance methods and
 * is passed as source to every companion function.
 */
class PhotoTanNavDirections {

    /**
     * 655859 = 158 × 4151 + 1, so this reaches branch 1 of dispatch.
     */
    fun toStartScreen() = dispatch(655859) as NavDirections

    /**
     * 8304 = 2 × 4151 + 2, so this reaches branch 2.
     */
    fun toOverviewScreen() = dispatch(8304) as NavDirections

    /**
     * 99627 = 24 × 4151 + 3, so this reaches branch 3.
     */
    fun toConfirmationScreen() = dispatch(99627) as NavDirections

    /**
     * Passes any code and arguments through unchanged and returns the result uncast; a remainder
     * outside 1 to 4 gives null, and code 4 needs a PostLoginData and a Purpose at positions 0 and
     * 1 or its casts throw.
     */
    fun route(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /**
     * 431708 = 104 × 4151 + 4, so this reaches branch 4, with the arguments in the order that
     * branch reads them.
     */
    fun toLoginWithPurpose(
        loginData: PostLoginData,
        purpose: Purpose
    ) = dispatch(
        431708,
        loginData,
        purpose
    ) as NavDirections

    // The code is reduced modulo DISPATCH_MODULUS to select the target.
    private fun dispatch(signal: Int, vararg args: Any?): Any? = when (signal % DISPATCH_MODULUS) {
        // Only exact remainders 1 to 4 match; a negative code leaves a negative remainder under
        // Kotlin's %, which falls through to null, and a null result makes the NavDirections cast
        // in a wrapper throw.
        1 -> NavGraphDirections.actionDefault()
        2 -> NavGraphDirections.actionCancel()
        3 -> NavGraphDirections.actionHome()
        4 -> {
            val loginData = args[0] as PostLoginData
            val purpose = args[1] as Purpose
            NavGraphDirections.actionPostLoginPurpose(loginData, purpose)
        }
        else -> null
    }

    companion object {
        /**
         * Every code in both dispatchers is read through this value, so changing it would remap
         * all of them and each wrapper's constant would have to be recomputed.
         */
        private const val DISPATCH_MODULUS = 4151

        /**
         * 58121 = 14 × 4151 + 7, so this reaches branch 7; the arguments are source, loginData, a
         * mask of 0 and a trailing null.
         */
        fun toLoginDefault(
            source: PhotoTanNavDirections,
            loginData: PostLoginData? = null
        ) = dispatchStatic(58121, source, loginData, 0, null) as NavDirections

        /**
         * 547940 = 132 × 4151 + 8, so this reaches branch 8.
         */
        fun toLoginAlternate(
            source: PhotoTanNavDirections,
            loginData: PostLoginData? = null
        ) = dispatchStatic(547940, source, loginData, 0, null) as NavDirections

        /**
         * 448317 = 108 × 4151 + 9, so this reaches branch 9.
         */
        fun toLoginRetry(
            source: PhotoTanNavDirections,
            loginData: PostLoginData? = null
        ) = dispatchStatic(448317, source, loginData, 0, null) as NavDirections

        /**
         * 282278 = 68 × 4151 + 10, so this reaches branch 10, which reads the mask at position 5,
         * right after the four values.
         */
        fun toErrorChallenge(
            source: PhotoTanNavDirections,
            methodId: String? = null,
            error: PhotoTanError? = null,
            challenge: PushTanChallenge? = null,
            allowOtpFallback: Boolean = true
        ) = dispatchStatic(
            282278,
            source,
            methodId,
            error,
            challenge,
            allowOtpFallback,
            0,
            null
        ) as NavDirections

        /**
         * 340393 = 82 × 4151 + 11, so this reaches branch 11.
         */
        fun toPurposeStep(
            source: PhotoTanNavDirections,
            purpose: Purpose,
            allowOverwrite: Boolean = false
        ) = dispatchStatic(340393, source, purpose, allowOverwrite, 0, null) as NavDirections

        /**
         * 622662 = 150 × 4151 + 12, so this reaches branch 12.
         */
        fun toPurposeDefault(
            source: PhotoTanNavDirections,
            purpose: Purpose,
            allowOverwrite: Boolean = false
        ) = dispatchStatic(622662, source, purpose, allowOverwrite, 0, null) as NavDirections

        /**
         * 257375 = 62 × 4151 + 13, so this reaches branch 13.
         */
        fun toFlagStep(
            source: PhotoTanNavDirections,
            allowOverwrite: Boolean = true
        ) = dispatchStatic(257375, source, allowOverwrite, 0, null) as NavDirections

        /**
         * 91336 = 22 × 4151 + 14, so this reaches branch 14.
         */
        fun toLoginPurposeDefault(
            source: PhotoTanNavDirections,
            loginData: PostLoginData? = null,
            purpose: Purpose? = null,
            allowOverwrite: Boolean = false
        ) = dispatchStatic(
            91336,
            source,
            loginData,
            purpose,
            allowOverwrite,
            0,
            null
        ) as NavDirections

        /**
         * 464927 = 112 × 4151 + 15, so this reaches branch 15.
         */
        fun toLoginPurposeStep(
            source: PhotoTanNavDirections,
            loginData: PostLoginData? = null,
            purpose: Purpose? = null,
            allowOverwrite: Boolean = false
        ) = dispatchStatic(
            464927,
            source,
            loginData,
            purpose,
            allowOverwrite,
            0,
            null
        ) as NavDirections

        /**
         * 307190 = 74 × 4151 + 16, so this reaches branch 16; the six values come before the mask,
         * so the mask lands at position 7.
         */
        fun toSnackBarApp(
            source: PhotoTanNavDirections,
            bannerVisible: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isFailed: Boolean = false,
            isOpenActivationScreenBtnVisible: Boolean = false,
            app2App: App2App? = null,
            app2AppChallenge: PushTanChallenge? = null
        ) = dispatchStatic(
            307190,
            source,
            bannerVisible,
            snackBarContent,
            isFailed,
            isOpenActivationScreenBtnVisible,
            app2App,
            app2AppChallenge,
            0,
            null
        ) as NavDirections

        /**
         * 564553 = 136 × 4151 + 17, so this reaches branch 17; allowOverwrite comes first here,
         * unlike in the login-purpose functions.
         */
        fun toFlagLoginPurpose(
            source: PhotoTanNavDirections,
            allowOverwrite: Boolean = true,
            loginData: PostLoginData? = null,
            purpose: Purpose? = null
        ) = dispatchStatic(
            564553,
            source,
            allowOverwrite,
            loginData,
            purpose,
            0,
            null
        ) as NavDirections

        /**
         * 664178 = 160 × 4151 + 18, so this reaches branch 18.
         */
        fun toFlagOptional(
            source: PhotoTanNavDirections,
            allowOverwrite: Boolean = true
        ) = dispatchStatic(664178, source, allowOverwrite, 0, null) as NavDirections

        /**
         * 689085 = 166 × 4151 + 19, so this reaches branch 19.
         */
        fun toFlagAlternate(
            source: PhotoTanNavDirections,
            allowOverwrite: Boolean = false
        ) = dispatchStatic(689085, source, allowOverwrite, 0, null) as NavDirections

        // Each set bit in the mask argument replaces the matching argument with its default value.
        private fun dispatchStatic(signal: Int, vararg args: Any?): Any? = when (signal % DISPATCH_MODULUS) {
            // Every wrapper in this companion passes a mask of 0, so no reset fires and each value
            // reaches its action as given; a mask of 1 here would clear loginData to null.
            7 -> {
                val source = args[0] as PhotoTanNavDirections
                var loginData = args[1] as PostLoginData?
                if ((1 and (args[2] as Int)) != 0) loginData = null
                NavGraphDirections.actionData(loginData)
            }
            8 -> {
                val source = args[0] as PhotoTanNavDirections
                var loginData = args[1] as PostLoginData?
                if ((1 and (args[2] as Int)) != 0) loginData = null
                NavGraphDirections.actionDataAlt(loginData)
            }
            9 -> {
                val source = args[0] as PhotoTanNavDirections
                var loginData = args[1] as PostLoginData?
                if (((args[2] as Int) and 1) != 0) loginData = null
                NavGraphDirections.actionPostLoginData(loginData)
            }
            10 -> {
                val source = args[0] as PhotoTanNavDirections
                var methodId = args[1] as String?
                var error = args[2] as PhotoTanError?
                var challenge = args[3] as PushTanChallenge?
                var allowOtpFallback = args[4] as Boolean
                // Bits 1, 2, 4 and 8 belong to methodId, error, challenge and allowOtpFallback in
                // that order; for example a mask of 6 clears error and challenge and keeps the
                // other two.
                val mask = args[5] as Int
                if ((mask and 1) != 0) methodId = null
                if ((mask and 2) != 0) error = null
                if ((mask and 4) != 0) challenge = null
                // The reset value true matches the default of allowOtpFallback in
                // toErrorChallenge.
                if ((mask and 8) != 0) allowOtpFallback = true
                ErrorChallengeDirections(methodId, error, challenge, allowOtpFallback)
            }
            11 -> {
                val source = args[0] as PhotoTanNavDirections
                val purpose = args[1] as Purpose
                var allowOverwrite = args[2] as Boolean
                // Bit 2, not bit 1, resets allowOverwrite, because bit 1 lines up with purpose,
                // which has no reset; the mask is read from position 3.
                if (((args[3] as Int) and 2) != 0) allowOverwrite = false
                NavGraphDirections.actionPurposeFlag(purpose, allowOverwrite)
            }
            12 -> {
                val source = args[0] as PhotoTanNavDirections
                val purpose = args[1] as Purpose
                var allowOverwrite = args[2] as Boolean
                if (((args[3] as Int) and 2) != 0) allowOverwrite = false
                NavGraphDirections.actionPurposeFlagAlt(purpose, allowOverwrite)
            }
            13 -> {
                val source = args[0] as PhotoTanNavDirections
                var allowOverwrite = args[1] as Boolean
                // Resets to true, matching the default of toFlagStep, while branches 11 and 12
                // reset to false.
                if (((args[2] as Int) and 1) != 0) allowOverwrite = true
                NavGraphDirections.actionFlag(allowOverwrite)
            }
            14 -> {
                val source = args[0] as PhotoTanNavDirections
                val loginData = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                var allowOverwrite = args[3] as Boolean
                val mask = args[4] as Int
                // Branches 14 to 17 choose each value inline instead of reassigning the local, so
                // the var declared for allowOverwrite is never changed.
                ComposeDefaults.DEFAULT.actionPostLogin(
                    if ((mask and 1) != 0) null else loginData,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else allowOverwrite
                )
            }
            15 -> {
                val source = args[0] as PhotoTanNavDirections
                val loginData = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                var allowOverwrite = args[3] as Boolean
                val mask = args[4] as Int
                ComposeDefaults.DEFAULT.actionPostLoginAlt(
                    if ((mask and 1) != 0) null else loginData,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else allowOverwrite
                )
            }
            16 -> {
                val source = args[0] as PhotoTanNavDirections
                var bannerVisible = args[1] as Boolean
                val snackBarContent = args[2] as SnackBarContent?
                var isFailed = args[3] as Boolean
                val isOpenActivationScreenBtnVisible = args[4] as Boolean
                val app2App = args[5] as App2App?
                val app2AppChallenge = args[6] as PushTanChallenge?
                val mask = args[7] as Int
                // The defaults match toSnackBarApp: bit 1 forces bannerVisible true, while the
                // other bits give false or null; for example a mask of 3 gives true and null for
                // the first two values.
                ComposeDefaults.DEFAULT.actionSnackBar(
                    if ((mask and 1) != 0) true else bannerVisible,
                    if ((mask and 2) != 0) null else snackBarContent,
                    if ((mask and 4) != 0) false else isFailed,
                    if ((mask and 8) != 0) false else isOpenActivationScreenBtnVisible,
                    if ((mask and 16) != 0) null else app2App,
                    if ((mask and 32) != 0) null else app2AppChallenge
                )
            }
            17 -> {
                val source = args[0] as PhotoTanNavDirections
                var allowOverwrite = args[1] as Boolean
                val loginData = args[2] as PostLoginData?
                val purpose = args[3] as Purpose?
                val mask = args[4] as Int
                // The bit order follows this call's argument order, so bit 1 forces allowOverwrite
                // to true and bits 2 and 4 clear loginData and purpose.
                ComposeDefaults.DEFAULT.actionToggleData(
                    if ((mask and 1) != 0) true else allowOverwrite,
                    if ((mask and 2) != 0) null else loginData,
                    if ((mask and 4) != 0) null else purpose
                )
            }
            18 -> {
                val source = args[0] as PhotoTanNavDirections
                var allowOverwrite = args[1] as Boolean
                val mask = args[2] as Int
                // A reset to true matches the default of toFlagOptional.
                if ((mask and 1) != 0) allowOverwrite = true
                NavGraphDirections.actionToggle(allowOverwrite)
            }
            19 -> {
                val source = args[0] as PhotoTanNavDirections
                var allowOverwrite = args[1] as Boolean
                val mask = args[2] as Int
                // A reset to false matches the default of toFlagAlternate, so branches 18 and 19
                // differ only in this value and the action they build.
                if ((mask and 1) != 0) allowOverwrite = false
                NavGraphDirections.actionToggleAlt(allowOverwrite)
            }
            else -> null
        }
    }
}
