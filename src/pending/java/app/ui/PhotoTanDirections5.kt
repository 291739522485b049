/*
 * Produces NavDirections, mostly by forwarding to ComposeDefaults.DEFAULT. The boolean case is the
 * exception: getBooleanDirections builds a FlagDirections itself. Callers reach the methods
 * directly or through two integer-coded routers, dispatch for the instance getters and
 * dispatchStatic for the companion builders. Each router casts an untyped argument array into
 * place. Each companion builder uses a bit mask to choose, argument by argument, between the
 * supplied value and a fixed default before it delegates. The class holds no state, so any
 * instance gives the same results.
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

class PhotoTanDirections5() {

    /**
     * Accepts a DefaultConstructorMarker, which may be null, ignores it and runs the primary
     * constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * The three argument-free getters forward to the same-named getters on
     * ComposeDefaults.DEFAULT, with no caching here.
     */
    fun getDirectionsA(): NavDirections = ComposeDefaults.DEFAULT.getDirectionsA()

    fun getDirectionsB(): NavDirections = ComposeDefaults.DEFAULT.getDirectionsB()

    fun getDirectionsC(): NavDirections = ComposeDefaults.DEFAULT.getDirectionsC()

    fun getLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
        ComposeDefaults.DEFAULT.getLoginDirections(data, purpose)

    /**
     * Returns a new FlagDirections on every call without going through ComposeDefaults.
     * buildBooleanDirectionsB reaches this method through an instance.
     */
    fun getBooleanDirections(flag: Boolean): NavDirections =
        FlagDirections(flag)

    // Routes an operation code to the matching instance method.
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // Only remainders 1 to 5 reach a method, and any other remainder returns null rather
            // than throwing. Elements are cast without checks, so a wrong type or a short array
            // throws at the cast or index.
            1 -> getDirectionsA()
            2 -> getDirectionsB()
            3 -> getDirectionsC()
            // Needs args[0] as PostLoginData and args[1] as Purpose, both non-null, or the cast
            // fails.
            4 -> getLoginDirections(args[0] as PostLoginData, args[1] as Purpose)
            5 -> getBooleanDirections(args[0] as Boolean)
            else -> null
        }

    /**
     * dispatchStatic uses remainders 8 to 20, separate from the instance range. Each builder takes
     * the target object first, the Int mask next to last and an untyped value last.
     */
    companion object {

        // Routes an operation code to the matching static builder.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
                // Remainders 8 to 10 carry a PostLoginData. args[2] is cast to Int, so it must be
                // present and non-null.
                8 -> buildDirectionsA(
                    args[0] as PhotoTanDirections5?, args[1] as PostLoginData?, args[2] as Int, args[3]
                )
                9 -> buildDirectionsB(
                    args[0] as PhotoTanDirections5?, args[1] as PostLoginData?, args[2] as Int, args[3]
                )
                10 -> buildDirectionsC(
                    args[0] as PhotoTanDirections5?, args[1] as PostLoginData?, args[2] as Int, args[3]
                )
                // Takes seven elements: instance, id, error, challenge, collapse flag, mask and
                // trailing value, in that order.
                11 -> buildChallengeDirections(
                    args[0] as PhotoTanDirections5?,
                    args[1] as String?,
                    args[2] as PhotoTanError?,
                    args[3] as PushTanChallenge?,
                    args[4] as Boolean,
                    args[5] as Int,
                    args[6],
                )
                12 -> buildPurposeDirections(
                    args[0] as PhotoTanDirections5?, args[1] as Purpose, args[2] as Boolean, args[3] as Int, args[4]
                )
                13 -> buildBooleanDirectionsA(
                    args[0] as PhotoTanDirections5?, args[1] as Boolean, args[2] as Int, args[3]
                )
                14 -> buildLoginPurposeDirections(
                    args[0] as PhotoTanDirections5?,
                    args[1] as PostLoginData?,
                    args[2] as Purpose?,
                    args[3] as Boolean,
                    args[4] as Int,
                    args[5],
                )
                15 -> buildLoginPurposeDirectionsB(
                    args[0] as PhotoTanDirections5?,
                    args[1] as PostLoginData?,
                    args[2] as Purpose?,
                    args[3] as Boolean,
                    args[4] as Int,
                    args[5],
                )
                // Only this route casts its first element to a non-null type, because its builder
                // calls a method on it. A null there fails the cast.
                16 -> buildBooleanDirectionsB(
                    args[0] as PhotoTanDirections5, args[1] as Boolean, args[2] as Int, args[3]
                )
                17 -> buildSnackBarDirections(
                    args[0] as PhotoTanDirections5?,
                    args[1] as Boolean,
                    args[2] as SnackBarContent?,
                    args[3] as Boolean,
                    args[4] as Boolean,
                    args[5] as App2App?,
                    args[6] as PushTanChallenge?,
                    args[7] as Int,
                    args[8],
                )
                18 -> buildFullDirections(
                    args[0] as PhotoTanDirections5?,
                    args[1] as Boolean,
                    args[2] as PostLoginData?,
                    args[3] as Purpose?,
                    args[4] as Int,
                    args[5],
                )
                19 -> buildBooleanDirectionsD(
                    args[0] as PhotoTanDirections5?, args[1] as Boolean, args[2] as Int, args[3]
                )
                20 -> buildBooleanDirectionsD12(
                    args[0] as PhotoTanDirections5?, args[1] as Boolean, args[2] as Int, args[3]
                )
                else -> null
            }

        // In the builders below, each set bit of baseOverride replaces the matching argument with its default.

        @JvmStatic
        fun buildDirectionsA(
            instance: PhotoTanDirections5?,
            data: PostLoginData?,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildDirectionsA(
            if ((baseOverride and 1) != 0) null else data
        )

        /**
         * Follows the same rule as buildDirectionsA. Mask 1 turns any data into null, so the call
         * becomes buildDirectionsB(null).
         */
        @JvmStatic
        fun buildDirectionsB(
            instance: PhotoTanDirections5?,
            data: PostLoginData?,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildDirectionsB(
            if ((baseOverride and 1) != 0) null else data
        )

        @JvmStatic
        fun buildDirectionsC(
            instance: PhotoTanDirections5?,
            data: PostLoginData?,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildDirectionsC(
            if ((baseOverride and 1) != 0) null else data
        )

        /**
         * With mask 5 (bits 1 and 4), id and challenge become null while error and collapseTimer
         * are kept. Mask 8 alone forces collapseTimer to true whatever was passed.
         */
        @JvmStatic
        fun buildChallengeDirections(
            instance: PhotoTanDirections5?,
            id: String?,
            error: PhotoTanError?,
            challenge: PushTanChallenge?,
            collapseTimer: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildChallengeDirections(
            if ((baseOverride and 1) != 0) null else id,
            if ((baseOverride and 2) != 0) null else error,
            if ((baseOverride and 4) != 0) null else challenge,
            if ((baseOverride and 8) != 0) true else collapseTimer,
        )

        /**
         * purpose is non-null and always forwarded, so no bit covers it. Only bit 2 matters,
         * setting skipStart to false, so masks 2 and 3 give the same result.
         */
        @JvmStatic
        fun buildPurposeDirections(
            instance: PhotoTanDirections5?,
            purpose: Purpose,
            skipStart: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildPurposeDirections(
            purpose,
            if ((baseOverride and 2) != 0) false else skipStart,
        )

        /**
         * The default here is true: mask 1 turns skipStart=false into true, and mask 0 forwards it
         * unchanged.
         */
        @JvmStatic
        fun buildBooleanDirectionsA(
            instance: PhotoTanDirections5?,
            skipStart: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildBooleanDirectionsA(
            if ((baseOverride and 1) != 0) true else skipStart
        )

        /**
         * Has one bit per argument. Mask 6 keeps data but passes null purpose and skipStart=false.
         */
        @JvmStatic
        fun buildLoginPurposeDirections(
            instance: PhotoTanDirections5?,
            data: PostLoginData?,
            purpose: Purpose?,
            skipStart: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildLoginPurposeDirections(
            if ((baseOverride and 1) != 0) null else data,
            if ((baseOverride and 2) != 0) null else purpose,
            if ((baseOverride and 4) != 0) false else skipStart,
        )

        /**
         * Uses the same mask layout as buildLoginPurposeDirections but forwards to
         * ComposeDefaults' buildLoginPurposeDirectionsB.
         */
        @JvmStatic
        fun buildLoginPurposeDirectionsB(
            instance: PhotoTanDirections5?,
            data: PostLoginData?,
            purpose: Purpose?,
            skipStart: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildLoginPurposeDirectionsB(
            if ((baseOverride and 1) != 0) null else data,
            if ((baseOverride and 2) != 0) null else purpose,
            if ((baseOverride and 4) != 0) false else skipStart,
        )

        /**
         * Calls getBooleanDirections on the given instance, so instance must be non-null. Mask 1
         * forces the flag to false and yields FlagDirections(false).
         */
        @JvmStatic
        fun buildBooleanDirectionsB(
            instance: PhotoTanDirections5,
            flag: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = instance.getBooleanDirections(
            if ((baseOverride and 1) != 0) false else flag
        )

        /**
         * Six bits cover the six arguments in order, with defaults true, null, false, false, null,
         * null. Mask 0x22 (bits 2 and 0x20) keeps useSmsFlow, showFallbackWarning, isGlobal and
         * app2AppData but passes null content and null pushTanChallenge.
         */
        @JvmStatic
        fun buildSnackBarDirections(
            instance: PhotoTanDirections5?,
            useSmsFlow: Boolean,
            content: SnackBarContent?,
            showFallbackWarning: Boolean,
            isGlobal: Boolean,
            app2AppData: App2App?,
            pushTanChallenge: PushTanChallenge?,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildSnackBarDirections(
            if ((baseOverride and 1) != 0) true else useSmsFlow,
            if ((baseOverride and 2) != 0) null else content,
            if ((baseOverride and 4) != 0) false else showFallbackWarning,
            if ((baseOverride and 8) == 0) isGlobal else false,
            if ((baseOverride and 0x10) != 0) null else app2AppData,
            if ((baseOverride and 0x20) == 0) pushTanChallenge else null,
        )

        /**
         * Mask 7 sets all three bits, so every passed value is ignored and the call becomes
         * buildFullDirections(true, null, null).
         */
        @JvmStatic
        fun buildFullDirections(
            instance: PhotoTanDirections5?,
            useSmsFlow: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildFullDirections(
            if ((baseOverride and 1) != 0) true else useSmsFlow,
            if ((baseOverride and 2) != 0) null else data,
            if ((baseOverride and 4) != 0) null else purpose,
        )

        /**
         * The default is true: mask 1 passes true no matter what startDecoupledFlow holds.
         */
        @JvmStatic
        fun buildBooleanDirectionsD(
            instance: PhotoTanDirections5?,
            startDecoupledFlow: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildBooleanDirectionsD(
            if ((baseOverride and 1) != 0) true else startDecoupledFlow
        )

        /**
         * The default is false, the opposite of buildBooleanDirectionsD: mask 1 passes false
         * whatever apply was.
         */
        @JvmStatic
        fun buildBooleanDirectionsD12(
            instance: PhotoTanDirections5?,
            apply: Boolean,
            baseOverride: Int,
            override: Any?,
        ): NavDirections = ComposeDefaults.DEFAULT.buildBooleanDirectionsD12(
            if ((baseOverride and 1) != 0) false else apply
        )
    }
}
