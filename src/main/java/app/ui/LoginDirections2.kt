/*
 * Builds navigation directions for the login flow by sending every public call through one of two
 * dispatchers. Instance methods pass a fixed id and any arguments to dispatch, which calls a
 * NavGraphDirections factory. The named companion methods pass the directions object, the real
 * arguments, a bitmask and a trailing marker to dispatchDefaults. For each set bit in the mask,
 * dispatchDefaults swaps the matching argument for a fixed default before it builds the
 * directions. No state is kept between calls, and an id whose residue matches no branch yields
 * null.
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

/**
 * Holds no fields, so every instance gives the same results, and the companion methods never read
 * the directions argument, which may be null.
 */
class LoginDirections2() {

    /**
     * Ignores the marker and delegates to the no-argument constructor, so callers may pass null.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Each no-argument method passes only its own fixed id, so the branch it reaches must read
     * nothing from args.
     */
    fun usecarDismCMPicture(): NavDirections? = dispatch(356987) as NavDirections?

    fun usePlanDeleteCM(): NavDirections? = dispatch(589444) as NavDirections?

    fun toNext(): NavDirections? = dispatch(473217) as NavDirections?

    fun execute(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    /**
     * Passes data before purpose because branch 4 reads args[0] as PostLoginData and args[1] as
     * Purpose; swapping them would fail those casts.
     */
    fun toLoginResult(data: PostLoginData, purpose: Purpose): NavDirections? =
        dispatch(273970, data, purpose) as NavDirections?

    // The branch is chosen by the id modulo a key computed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // Branches 1 to 3 build directions that take no arguments and ignore args.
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
            // Both casts are to non-null types, so a null data or purpose throws here and never
            // reaches actionPostLoginPurpose.
            val data: PostLoginData = args[0] as PostLoginData
            val purpose: Purpose = args[1] as Purpose
            NavGraphDirections.actionPostLoginPurpose(data, purpose)
        }
        else -> null
    }

    /**
     * Each static entry point takes the directions object first and a marker last, which matches
     * the layout dispatchDefaults reads: args[0] is directions, then the real arguments, then the
     * mask.
     */
    companion object {
        // Each bit set in the mask replaces the matching argument with its default value.
        @JvmStatic
        fun dispatchDefaults(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7 -> {
                // args[0] holds the directions object and is never read, so the real arguments
                // start at index 1.
                val data: PostLoginData? = args[1] as PostLoginData?
                val mask: Int = args[2] as Int
                // Bit 1 covers the only argument: mask 1 builds the directions with null data
                // whatever was passed, and mask 0 keeps the data as given.
                val data1: PostLoginData? = if ((mask and 1) != 0) null else data
                NavGraphDirections.actionData(data1)
            }
            // Uses the same layout and default as the branch above and differs only in the factory
            // it calls; the branch after this one does the same.
            8 -> {
                val data: PostLoginData? = args[1] as PostLoginData?
                val mask: Int = args[2] as Int
                val data1: PostLoginData? = if ((mask and 1) != 0) null else data
                NavGraphDirections.actionDataAlt(data1)
            }
            9 -> {
                val data: PostLoginData? = args[1] as PostLoginData?
                val mask: Int = args[2] as Int
                val data1: PostLoginData? = if ((mask and 1) != 0) null else data
                NavGraphDirections.actionPostLoginData(data1)
            }
            10 -> {
                val message: String? = args[1] as String?
                val error: PhotoTanError? = args[2] as PhotoTanError?
                val challenge: PushTanChallenge? = args[3] as PushTanChallenge?
                val flag: Boolean = args[4] as Boolean
                val mask: Int = args[5] as Int
                // Bits 1, 2, 4 and 8 map to message, error, challenge and flag in that order. For
                // example, mask 5 sets bits 1 and 4, so message and challenge become null while
                // error and flag are kept.
                val message1: String? = if ((mask and 1) != 0) null else message
                val error1: PhotoTanError? = if ((mask and 2) != 0) null else error
                val challenge1: PushTanChallenge? = if ((mask and 4) != 0) null else challenge
                // Unlike the other three arguments, flag defaults to true rather than to null.
                val flag1: Boolean = if ((mask and 8) != 0) true else flag
                ErrorChallengeDirections(message1, error1, challenge1, flag1)
            }
            11 -> {
                // purpose is cast to a non-null type and no mask bit covers it, so it must always
                // be supplied; bit 1 is never tested.
                val purpose: Purpose = args[1] as Purpose
                val flag: Boolean = args[2] as Boolean
                val mask: Int = args[3] as Int
                // flag defaults to false, so mask 2 or 3 gives false, and mask 0 or 1 keeps the
                // flag that was passed.
                val flag1: Boolean = if ((mask and 2) != 0) false else flag
                NavGraphDirections.actionPurposeFlag(purpose, flag1)
            }
            12 -> {
                val purpose: Purpose = args[1] as Purpose
                var flag: Boolean = args[2] as Boolean
                val mask: Int = args[3] as Int
                // Applies the same rule as the branch above by reassigning flag instead of
                // creating a new value.
                if ((mask and 2) != 0) {
                    flag = false
                }
                NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
            }
            13 -> {
                val flag: Boolean = args[1] as Boolean
                val mask: Int = args[2] as Int
                // Here the default is true, so any mask with bit 1 set produces actionFlag(true).
                val flag1: Boolean = if ((mask and 1) != 0) true else flag
                NavGraphDirections.actionFlag(flag1)
            }
            14 -> {
                val data: PostLoginData? = args[1] as PostLoginData?
                val purpose: Purpose? = args[2] as Purpose?
                val flag: Boolean = args[3] as Boolean
                val mask: Int = args[4] as Int
                // Bits 1, 2 and 4 set data and purpose to null and flag to false. For example,
                // mask 6 keeps data, drops purpose and clears flag.
                val data1: PostLoginData? = if ((mask and 1) != 0) null else data
                val purpose1: Purpose? = if ((mask and 2) != 0) null else purpose
                val flag1: Boolean = if ((mask and 4) != 0) false else flag
                NavGraphDirections.actionPostLogin(data1, purpose1, flag1)
            }
            15 -> {
                val data: PostLoginData? = args[1] as PostLoginData?
                val purpose: Purpose? = args[2] as Purpose?
                val flag: Boolean = args[3] as Boolean
                // Uses the same defaults and bit order as the previous branch but passes the
                // results to actionPostLoginAlt.
                val mask: Int = args[4] as Int
                val data1: PostLoginData? = if ((mask and 1) != 0) null else data
                val purpose1: Purpose? = if ((mask and 2) != 0) null else purpose
                val flag1: Boolean = if ((mask and 4) != 0) false else flag
                NavGraphDirections.actionPostLoginAlt(data1, purpose1, flag1)
            }
            16 -> {
                val flag: Boolean = args[1] as Boolean
                val content: SnackBarContent? = args[2] as SnackBarContent?
                val flag1: Boolean = args[3] as Boolean
                val flag2: Boolean = args[4] as Boolean
                val app: App2App? = args[5] as App2App?
                val challenge: PushTanChallenge? = args[6] as PushTanChallenge?
                val mask: Int = args[7] as Int
                // Six bits cover six arguments: bit 1 sets flag to true, bit 2 nulls content, bits
                // 4 and 8 set the next two flags to false, and bits 16 and 32 null app and
                // challenge. Mask 63 therefore builds actionSnackBar(true, null, false, false,
                // null, null).
                val flag3: Boolean = if ((mask and 1) != 0) true else flag
                val content1: SnackBarContent? = if ((mask and 2) != 0) null else content
                val flag4: Boolean = if ((mask and 4) != 0) false else flag1
                // Tests for a clear bit instead of a set bit, which picks the same values as the
                // checks around it.
                val flag5: Boolean = if ((mask and 8) == 0) flag2 else false
                val app1: App2App? = if ((mask and 16) != 0) null else app
                val challenge1: PushTanChallenge? = if ((mask and 32) == 0) challenge else null
                NavGraphDirections.actionSnackBar(flag3, content1, flag4, flag5, app1, challenge1)
            }
            17 -> {
                val flag: Boolean = args[1] as Boolean
                val data: PostLoginData? = args[2] as PostLoginData?
                val purpose: Purpose? = args[3] as Purpose?
                val mask: Int = args[4] as Int
                // Bit 1 sets flag to true and bits 2 and 4 null data and purpose, so mask 6 keeps
                // the passed flag and drops both objects.
                val flag1: Boolean = if ((mask and 1) != 0) true else flag
                val data1: PostLoginData? = if ((mask and 2) != 0) null else data
                val purpose1: Purpose? = if ((mask and 4) != 0) null else purpose
                NavGraphDirections.actionToggleData(flag1, data1, purpose1)
            }
            18 -> {
                val flag: Boolean = args[1] as Boolean
                val mask: Int = args[2] as Int
                // Defaults flag to true, while the next branch defaults the same position to
                // false.
                val flag1: Boolean = if ((mask and 1) != 0) true else flag
                NavGraphDirections.actionToggle(flag1)
            }
            19 -> {
                val flag: Boolean = args[1] as Boolean
                val mask: Int = args[2] as Int
                val flag1: Boolean = if ((mask and 1) != 0) false else flag
                NavGraphDirections.actionToggleAlt(flag1)
            }
            else -> null
        }

        /**
         * Each wrapper forwards its arguments unchanged behind a fixed id, so their order must
         * match the layout the reached branch reads: directions, real arguments, mask, marker. The
         * result is cast to NavDirections?, so a branch that returns null yields null.
         */
        @JvmStatic
        fun toLoginDataDefault(directions: LoginDirections2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(149443, directions, data, mask, marker) as NavDirections?

        @JvmStatic
        fun toLoginDataSummaryDefault(directions: LoginDirections2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(348692, directions, data, mask, marker) as NavDirections?

        @JvmStatic
        fun toLoginDataDetailDefault(directions: LoginDirections2?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(199257, directions, data, mask, marker) as NavDirections?

        @JvmStatic
        fun toErrorDefault(directions: LoginDirections2?, message: String?, error: PhotoTanError?, challenge: PushTanChallenge?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(705680, directions, message, error, challenge, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun prefill(directions: LoginDirections2?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(315487, directions, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun toPurposeResetDefault(directions: LoginDirections2?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(232468, directions, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun toStartFlagDefault(directions: LoginDirections2?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(207563, directions, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun onNavigateTrigger(directions: LoginDirections2?, data: PostLoginData?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(315490, directions, data, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun navToLoginResult(directions: LoginDirections2?, data: PostLoginData?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(107941, directions, data, purpose, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun navInscanSdkToActivateLib(directions: LoginDirections2?, flag: Boolean, content: SnackBarContent?, flag1: Boolean, flag2: Boolean, app: App2App?, challenge: PushTanChallenge?, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(323794, directions, flag, content, flag1, flag2, app, challenge, mask, marker) as NavDirections?

        @JvmStatic
        fun toLoginFlowDefault(directions: LoginDirections2?, flag: Boolean, data: PostLoginData?, purpose: Purpose?, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(207567, directions, flag, data, purpose, mask, marker) as NavDirections?

        @JvmStatic
        fun toEnabledOptionDefault(directions: LoginDirections2?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(132850, directions, flag, mask, marker) as NavDirections?

        @JvmStatic
        fun toDisabledOptionDefault(directions: LoginDirections2?, flag: Boolean, mask: Int, marker: Any?): NavDirections? =
            dispatchDefaults(66435, directions, flag, mask, marker) as NavDirections?
    }
}
