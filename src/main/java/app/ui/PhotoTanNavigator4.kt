/*
 * Builds NavDirections values for the app's navigation graph, mostly through NavGraphDirections
 * factory calls and in one case by constructing ErrorChallengeDirections directly. Instance
 * methods pass a fixed opcode to dispatchSimple. The companion's static helpers pass
 * dispatchNavigation an opcode, the navigator, the route arguments, a mask and a marker. Both
 * dispatchers pick a branch from the remainder of the opcode divided by a constant XORed with
 * SecureRandomSource.seedInt(), so the branch an opcode reaches depends on that seed value. In
 * dispatchNavigation, mask bits swap single arguments for fixed defaults before the directions
 * object is built.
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
 * Holds no fields, so every result depends only on the opcode, the arguments and the seed value.
 */
class PhotoTanNavigator4 {

     /**
      * Spreads its varargs into dispatchSimple unchanged, so callers must supply arguments in the
      * order the selected branch reads them.
      */
     fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchSimple(opcode, *args)
    }

    /**
     * The remainder's sign follows the opcode, so the positive opcodes used here give non-negative
     * remainders, and a remainder that matches no branch yields null. A seed that makes the
     * divisor zero makes % throw ArithmeticException.
     */
    private fun dispatchSimple(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        // Reads data at args[0] and purpose at args[1]; fewer than two arguments throws an index
        // error, and values of other types make the casts throw.
        4 -> NavGraphDirections.actionPostLoginPurpose(args[0] as PostLoginData, args[1] as Purpose)
       // These three branches take no arguments and ignore args entirely.
       1 -> NavGraphDirections.actionDefault()
       2 -> NavGraphDirections.actionCancel()
       3 -> NavGraphDirections.actionHome()
        else -> null
    }

    /**
     * The cast is non-null, so if the remainder lands on the else branch the null result makes the
     * cast throw instead of returning null.
     */
    fun tanChallengeDirections(): NavDirections = dispatchSimple(622651) as NavDirections

    /**
     * Passes data before purpose because the branch that takes both reads PostLoginData at args[0]
     * and Purpose at args[1].
     */
    fun loginPurposeDirections(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections = dispatchSimple(49816, data, purpose) as NavDirections

    /**
     * Like tanChallengeDirections, this only returns if the remainder reaches a branch that
     * produces a value.
     */
    fun pushTanDirections(): NavDirections = dispatchSimple(74720) as NavDirections

    fun photoTanErrorDirections(): NavDirections = dispatchSimple(456613) as NavDirections

    /**
     * The static helpers share one argument layout: the navigator at args[0], then the route
     * arguments, then the mask and finally the marker, which dispatchNavigation reads from args[1]
     * onward.
     */
    companion object {
        @JvmStatic
        fun openDataDirectionsDefault(
            navigator: PhotoTanNavigator4?,
            data: PostLoginData?,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(506429, navigator, data, mask, marker) as NavDirections?

        @JvmStatic
        fun openDataDirections(
            navigator: PhotoTanNavigator4?,
            data: PostLoginData?,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(398504, navigator, data, mask, marker) as NavDirections?

        @JvmStatic
        fun openDataDirectionsAlt(
            navigator: PhotoTanNavigator4?,
            data: PostLoginData?,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(630961, navigator, data, mask, marker) as NavDirections?

        @JvmStatic
        fun openTanErrorDirections(
            navigator: PhotoTanNavigator4?,
            tanState: String?,
            error: PhotoTanError?,
            challenge: PushTanChallenge?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(398506, navigator, tanState, error, challenge, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openPurposeDirections(
            navigator: PhotoTanNavigator4?,
            purpose: Purpose,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(398507, navigator, purpose, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openPurposeDirectionsAlt(
            navigator: PhotoTanNavigator4?,
            purpose: Purpose,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(415112, navigator, purpose, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openFlagDirections(
            navigator: PhotoTanNavigator4?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(672475, navigator, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openDataPurposeDirections(
            navigator: PhotoTanNavigator4?,
            data: PostLoginData?,
            purpose: Purpose?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(132846, navigator, data, purpose, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openDataPurposeDirectionsAlt(
            navigator: PhotoTanNavigator4?,
            data: PostLoginData?,
            purpose: Purpose?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(49827, navigator, data, purpose, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openSnackBarDirections(
            navigator: PhotoTanNavigator4?,
            useAdditionalLoginTransaction: Boolean,
            content: SnackBarContent?,
            showLoadingScreen: Boolean,
            isMigrationLogin: Boolean,
            app: App2App?,
            challenge: PushTanChallenge?,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(
            448324,
            navigator,
            useAdditionalLoginTransaction,
            content,
            showLoadingScreen,
            isMigrationLogin,
            app,
            challenge,
            mask,
            marker
        ) as NavDirections?

        @JvmStatic
        fun openFlagDataPurposeDirections(
            navigator: PhotoTanNavigator4?,
            isAdditionalLogin: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(149453, navigator, isAdditionalLogin, data, purpose, mask, marker) as NavDirections?

        @JvmStatic
        fun openFlagDirectionsAlt(
            navigator: PhotoTanNavigator4?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(655876, navigator, isAdditionalLogin, mask, marker) as NavDirections?

        @JvmStatic
        fun openFlagDirectionsAlt2(
            navigator: PhotoTanNavigator4?,
            isAdditionalLogin: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections? = dispatchNavigation(498139, navigator, isAdditionalLogin, mask, marker) as NavDirections?

        // Each bit of the mask argument replaces one argument with its default value
        @JvmStatic
        fun dispatchNavigation(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            // For example, mask 5 (bits 1 and 4) sends tanState and challenge as null while error
            // and isAdditionalLogin pass through; bit 8 forces the flag to true rather than false.
            10 -> {
                // Fields start at index 1 because index 0 holds the navigator passed by the static
                // helpers.
                val tanState = args[1] as String?
                val error = args[2] as PhotoTanError?
                val challenge = args[3] as PushTanChallenge?
                val isAdditionalLogin = args[4] as Boolean
                // The mask sits right after the route arguments, so its index varies by branch: 5
                // here, 4 in the data-purpose branches and 2 in the single-argument branches.
                val mask = args[5] as Int
                // This is the one branch that constructs its directions class directly instead of
                // calling a NavGraphDirections factory.
                ErrorChallengeDirections(
                    if ((mask and 1) != 0) null else tanState,
                    if ((mask and 2) != 0) null else error,
                    if ((mask and 4) != 0) null else challenge,
                    if ((mask and 8) != 0) true else isAdditionalLogin
                )
            }
            // Bits 1, 2 and 4 null the data, null the purpose and set isAdditionalLogin to false.
            // Mask 0 passes all three as given, and mask 7 yields (null, null, false).
            14 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                val isAdditionalLogin = args[3] as Boolean
                val mask = args[4] as Int
                NavGraphDirections.actionPostLogin(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else isAdditionalLogin
                )
            }
            // Has the same argument layout and defaults as the previous branch but builds
            // actionPostLoginAlt, so callers must keep the data, purpose, flag order.
            15 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                val isAdditionalLogin = args[3] as Boolean
                val mask = args[4] as Int
                NavGraphDirections.actionPostLoginAlt(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else isAdditionalLogin
                )
            }
            // Six bits cover six arguments. For example, mask 33 (1 + 32) forces
            // useAdditionalLoginTransaction to true and challenge to null, leaving content, both
            // other booleans and app unchanged.
            16 -> {
                // The Boolean slots are cast as non-null, so a null there throws rather than
                // taking a default; only the mask can default them.
                val useAdditionalLoginTransaction = args[1] as Boolean
                val content = args[2] as SnackBarContent?
                val showLoadingScreen = args[3] as Boolean
                val isMigrationLogin = args[4] as Boolean
                val app = args[5] as App2App?
                val challenge = args[6] as PushTanChallenge?
                val mask = args[7] as Int
                // Bits 4 and 8 default showLoadingScreen and isMigrationLogin to false, while bit
                // 1 defaults the first flag to true.
                NavGraphDirections.actionSnackBar(
                    if ((mask and 1) != 0) true else useAdditionalLoginTransaction,
                    if ((mask and 2) != 0) null else content,
                    if ((mask and 4) != 0) false else showLoadingScreen,
                    if ((mask and 8) != 0) false else isMigrationLogin,
                    if ((mask and 16) != 0) null else app,
                    if ((mask and 32) != 0) null else challenge
                )
            }
            // Unlike the data-purpose branches, the flag comes first here; bit 1 sets it to true,
            // and bits 2 and 4 null the data and the purpose.
            17 -> {
                val isAdditionalLogin = args[1] as Boolean
                val data = args[2] as PostLoginData?
                val purpose = args[3] as Purpose?
                val mask = args[4] as Int
                NavGraphDirections.actionToggleData(
                    if ((mask and 1) != 0) true else isAdditionalLogin,
                    if ((mask and 2) != 0) null else data,
                    if ((mask and 4) != 0) null else purpose
                )
            }
            // The single-flag branches differ only in their default: this one and the actionFlag
            // branch set true on bit 1, while the actionToggleAlt branch sets false.
            18 -> {
                val isAdditionalLogin = args[1] as Boolean
                val mask = args[2] as Int
                NavGraphDirections.actionToggle(if ((mask and 1) != 0) true else isAdditionalLogin)
            }
            19 -> {
                val isAdditionalLogin = args[1] as Boolean
                val mask = args[2] as Int
                NavGraphDirections.actionToggleAlt(if ((mask and 1) != 0) false else isAdditionalLogin)
            }
            // Purpose is cast as non-null and has no default, so bit 1 is never read. Only bit 2
            // forces isAdditionalLogin to false, which means mask 1 changes nothing.
            12 -> {
                val purpose = args[1] as Purpose
                val isAdditionalLogin = args[2] as Boolean
                val mask = args[3] as Int
                NavGraphDirections.actionPurposeFlagAlt(purpose, if ((mask and 2) != 0) false else isAdditionalLogin)
            }
            // Behaves like the previous branch, including the unused bit 1, but builds
            // actionPurposeFlag.
            11 -> {
                val purpose = args[1] as Purpose
                val isAdditionalLogin = args[2] as Boolean
                val mask = args[3] as Int
                NavGraphDirections.actionPurposeFlag(purpose, if ((mask and 2) != 0) false else isAdditionalLogin)
            }
            13 -> {
                val isAdditionalLogin = args[1] as Boolean
                val mask = args[2] as Int
                NavGraphDirections.actionFlag(if ((mask and 1) != 0) true else isAdditionalLogin)
            }
            // In the single-data branches, bit 1 replaces data with null, so mask 1 yields
            // directions without data whatever value was passed.
            9 -> {
                val data = args[1] as PostLoginData?
                val mask = args[2] as Int
                NavGraphDirections.actionPostLoginData(if ((mask and 1) != 0) null else data)
            }
            // Uses the same mask rule as the neighbouring data branches but builds actionDataAlt.
            8 -> {
                val data = args[1] as PostLoginData?
                val mask = args[2] as Int
                NavGraphDirections.actionDataAlt(if ((mask and 1) != 0) null else data)
            }
            7 -> {
                val data = args[1] as PostLoginData?
                val mask = args[2] as Int
                NavGraphDirections.actionData(if ((mask and 1) != 0) null else data)
            }
            else -> null
        }
    }
}
