/*
 * Builds navigation actions by turning a fixed integer id into one branch of NavGraphDirections
 * calls. Each public method passes its id and arguments to a dispatcher, which takes the id's
 * remainder against a key combined at runtime with SecureRandomSource.getSeedInt() and runs the
 * matching case. Instance methods go through dispatchLogin. Companion methods go through
 * dispatchStatic, where a bit mask clears or replaces single arguments before the action is built.
 * A remainder with no case yields null, and the public methods' cast to NavDirections then throws;
 * no state is kept between calls.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App
import kotlin.jvm.internal.DefaultConstructorMarker

class NavDirectionsFactory11() {
    /**
     * The marker argument is not read; this only runs the primary constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * These pass an id with no arguments, so they only succeed if the id lands on a case that
     * reads no args, such as cases 1 to 3; case 4 would index args[0] and throw.
     */
    fun toPhotoTanIntro(): NavDirections = dispatchLogin(365289) as NavDirections
    fun toActivationSuccess(): NavDirections = dispatchLogin(440008) as NavDirections
    fun toAppToAppError(): NavDirections = dispatchLogin(157741) as NavDirections

    /**
     * Arguments are forwarded in order, so data becomes args[0] and purpose becomes args[1] as
     * case 4 expects.
     */
    fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
        dispatchLogin(99628, data, purpose) as NavDirections

    /**
     * The spread operator re-expands args, so the private dispatcher sees the caller's elements
     * directly rather than one nested array.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchLogin(i, *args)

    // The operation id is reduced modulo a runtime key to pick the branch.
    private fun dispatchLogin(i: Int, vararg args: Any?): Any? = when (i.rem(0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // Cases 1 to 3 ignore args. Kotlin rem keeps the sign of the dividend, so a negative id
        // gives a remainder of zero or below, falls to else and returns null.
        1 -> NavGraphDirections.actionDefault()
        2 -> NavGraphDirections.actionCancel()
        3 -> NavGraphDirections.actionHome()
        // Requires args[0] to be a PostLoginData and args[1] a Purpose, both non-null; a shorter
        // array or other types throw before any action is built.
        4 -> {
            val data = args[0] as PostLoginData
            val purpose = args[1] as Purpose
            NavGraphDirections.actionPostLoginPurpose(data, purpose)
        }
        else -> null
    }

    /**
     * Every static entry passes the factory first, so in dispatchStatic args[0] is the factory and
     * no case reads it; the trailing marker is never read either.
     */
    companion object {
        // Default-argument variants: each set bit in mask replaces the matching argument with its default.
        @JvmStatic
        fun toDataEntryDefault(factory: NavDirectionsFactory11?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(166047, factory, data, mask, marker) as NavDirections

        @JvmStatic
        fun toDataConfirmationDefault(factory: NavDirectionsFactory11?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(481524, factory, data, mask, marker) as NavDirections

        @JvmStatic
        fun toDataSummaryDefault(factory: NavDirectionsFactory11?, data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(199257, factory, data, mask, marker) as NavDirections

        @JvmStatic
        fun toPurposeSelectionDefault(factory: NavDirectionsFactory11?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(763794, factory, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toPurposeDetailsDefault(factory: NavDirectionsFactory11?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(713983, factory, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toStartScreenDefault(factory: NavDirectionsFactory11?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(249072, factory, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toLoginFlowDefault(
            factory: NavDirectionsFactory11?,
            data: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections = dispatchStatic(190959, factory, data, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toLoginStepDefault(
            factory: NavDirectionsFactory11?,
            data: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections = dispatchStatic(124544, factory, data, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toOverviewDefault(
            factory: NavDirectionsFactory11?,
            flag: Boolean,
            content: SnackBarContent?,
            flag1: Boolean,
            flag2: Boolean,
            app: App2App?,
            challenge: PushTanChallenge?,
            mask: Int,
            marker: Any?
        ): NavDirections = dispatchStatic(523041, factory, flag, content, flag1, flag2, app, challenge, mask, marker) as NavDirections

        @JvmStatic
        fun toLoginDefault(
            factory: NavDirectionsFactory11?,
            flag: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            marker: Any?
        ): NavDirections = dispatchStatic(581156, factory, flag, data, purpose, mask, marker) as NavDirections

        @JvmStatic
        fun toInfoScreenDefault(factory: NavDirectionsFactory11?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(91339, factory, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toResultScreenDefault(factory: NavDirectionsFactory11?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(406816, factory, flag, mask, marker) as NavDirections

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i.rem(0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // The mask bit with value 1 drops data to null: with mask 3, 3 and 1 is 1, so null is
            // passed even when data was given. Cases 7 to 9 share this layout, with data in
            // args[1] and mask in args[2].
            7 -> {
                val mask = args[2] as Int
                val data = args[1] as PostLoginData?
                val data1 = if (0 != mask.and(1)) null else data
                NavGraphDirections.actionData(data1)
            }
            8 -> {
                val mask = args[2] as Int
                val data = args[1] as PostLoginData?
                val data1 = if (0 != mask.and(1)) null else data
                NavGraphDirections.actionDataAlt(data1)
            }
            9 -> {
                val mask = args[2] as Int
                val data = args[1] as PostLoginData?
                val data1 = if (mask.plus(1).minus(mask.or(1)) == 0) data else null
                NavGraphDirections.actionPostLoginData(data1)
            }
            10 -> {
                // Purpose is cast as non-null, so a null purpose fails here; only the mask bit
                // with value 2 is examined in cases 10 and 11, and it forces flag to false.
                val purpose = args[1] as Purpose
                var flag = args[2] as Boolean
                val mask = args[3] as Int
                if (0 != mask.and(2)) {
                    flag = false
                }
                NavGraphDirections.actionPurposeFlag(purpose, flag)
            }
            11 -> {
                val purpose = args[1] as Purpose
                var flag = args[2] as Boolean
                val mask = args[3] as Int
                if (0 != mask.and(2)) {
                    flag = false
                }
                NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
            }
            12 -> {
                // Unlike cases 10 and 11, a set bit forces flag to true rather than false.
                var flag = args[1] as Boolean
                val mask = args[2] as Int
                if ((mask.and(1)) != 0) flag = true
                NavGraphDirections.actionFlag(flag)
            }
            13 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                var flag = args[3] as Boolean
                val mask = args[4] as Int
                // Bits with values 1, 2 and 4 clear data, clear purpose and force flag false; with
                // mask 6, data is kept, purpose becomes null, and 6 + 4 - 6 = 4 sets flag false.
                val data1 = if (mask.plus(1).minus(mask.or(1)) == 0) data else null
                val purpose1 = if (0 != mask.and(2)) null else purpose
                if (mask.plus(4).minus(mask.or(4)) != 0) flag = false
                NavGraphDirections.actionPostLogin(data1, purpose1, flag)
            }
            14 -> {
                val data = args[1] as PostLoginData?
                val purpose = args[2] as Purpose?
                var flag = args[3] as Boolean
                val mask = args[4] as Int
                val data1 = if (mask.plus(1).minus(mask.or(1)) == 0) data else null
                val purpose1 = if (0 != mask.and(2)) null else purpose
                if (mask.and(4) != 0) flag = false
                NavGraphDirections.actionPostLoginAlt(data1, purpose1, flag)
            }
            15 -> {
                var flag = args[1] as Boolean
                val content = args[2] as SnackBarContent?
                var flag1 = args[3] as Boolean
                val flag2 = args[4] as Boolean
                val app = args[5] as App2App?
                val challenge = args[6] as PushTanChallenge?
                val mask = args[7] as Int
                // Six bits map to the six arguments in order: 1 forces flag true, 2 clears
                // content, 4 forces flag1 false, 8 forces flag2 false, 16 clears app, 32 clears
                // challenge. For mask 17, 18 - 17 = 1 makes flag true and 33 - 17 = 16 makes app
                // null.
                if (0 != mask.plus(1).minus(mask.or(1))) flag = true
                val content1 = if (0 != mask.and(2)) null else content
                if (0 != mask.and(4)) flag1 = false
                val flag3 = if (0 != mask.and(8)) false else flag2
                val app1 = if (0 != mask.plus(16).minus(mask.or(16))) null else app
                val challenge1 = if (0 != mask.and(0x20)) null else challenge
                NavGraphDirections.actionSnackBar(flag, content1, flag1, flag3, app1, challenge1)
            }
            16 -> {
                var flag = args[1] as Boolean
                val data = args[2] as PostLoginData?
                val purpose = args[3] as Purpose?
                val mask = args[4] as Int
                // Bit 1 forces flag true, bit 2 clears data and bit 4 clears purpose; mask 0
                // passes all three through unchanged.
                if (0 != mask.and(1)) flag = true
                val data1 = if (0 != mask.and(2)) null else data
                val purpose1 = if (mask.and(4) == 0) purpose else null
                NavGraphDirections.actionToggleData(flag, data1, purpose1)
            }
            17 -> {
                var flag = args[1] as Boolean
                val mask = args[2] as Int
                // Cases 17 and 18 read the same mask bit with value 1 but push flag opposite ways:
                // true here, false in case 18.
                if (mask.and(1) != 0) flag = true
                NavGraphDirections.actionToggle(flag)
            }
            18 -> {
                var flag = args[1] as Boolean
                val mask = args[2] as Int
                if (0 != mask.plus(1).minus(mask.or(1))) flag = false
                NavGraphDirections.actionToggleAlt(flag)
            }
            else -> null
        }
    }
}
