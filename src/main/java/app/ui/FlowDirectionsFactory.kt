/*
 * Builds NavDirections for the app's navigation actions through NavGraphDirections,
 * ErrorChallengeDirections or ComposeDefaults.DEFAULT. Every public method passes a fixed id and
 * its arguments into a dispatch method. The branch that runs is chosen by that id modulo a key
 * derived from a runtime seed, so directions come back only when the two agree; otherwise the cast
 * result is null. The instance methods forward their arguments unchanged. The static companion
 * helpers take a bit mask in which each set bit swaps one argument for a fixed default before the
 * directions are built.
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
 * Holds no state of its own; results depend only on the arguments and the seed-derived key.
 */
class FlowDirectionsFactory() {

    /**
     * The three no-argument methods differ only in the id they pass; a branch result of null casts
     * to a null NavDirections instead of throwing.
     */
    fun startDirections(): NavDirections? {
        return dispatch(498121) as NavDirections?
    }

    fun cancelDirections(): NavDirections? {
        return dispatch(182647) as NavDirections?
    }

    fun fallbackDirections(): NavDirections? {
        return dispatch(298874) as NavDirections?
    }

    /**
     * data and purpose travel as args[0] and args[1] and are cast back to non-null types, so their
     * order must match the branch.
     */
    fun loginDirections(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections? {
        return dispatch(190950, data, purpose) as NavDirections?
    }

    /**
     * Returns null when the remainder matches no branch; if the seed makes mix zero, the %
     * operation throws ArithmeticException.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch is picked by the id modulo a key derived from a runtime seed
        val mix = 0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()

        // Kotlin % keeps the dividend's sign, and every id passed here is positive, so the
        // remainder is zero or positive whatever the sign of mix.
        return when (id % mix) {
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
                // Both casts are to non-null types, so a null or wrongly typed argument throws
                // here before any directions are built.
                val data: PostLoginData = args[0] as PostLoginData
                val purpose: Purpose = args[1] as Purpose
                // The key is the seed xor a constant built from two masked literals, truncated to
                // Short.
                val dataName = TextDecoder.decode(
                    "",
                    (SeedGenerator2.getIntSeed() xor
                            (83706303.inv() and 0x4fd617f or (83714431.inv() and 0x4fd41bf))).toShort()
                )
                // The steps through or2 reduce to rnd4 xor the constant xor rnd5: (a or b) and
                // (not a or not b) is a xor b, and so is (not a and b) or (not b and a).
                val rnd4 = SecureRandomSource3.nextInt2()
                val or1 = 0x8f7adee6.toInt() or rnd4
                val inv1 = rnd4.inv() or 0x8f7adee6.toInt().inv()
                val and1 = or1 and inv1
                val rnd5 = SeedMixer.getCachedInt()
                val and2 = and1.inv() and rnd5
                val inv2 = rnd5.inv() and and1
                val or2 = and2 or inv2
                // Only the low 16 bits survive; toInt below sign-extends them, so a key of 0x8000
                // is read as -32768.
                val or3 = or2.toShort()
                val chars = IntArray("".length)
                var index = 0
                val cursor = CharCursor("")
                // Decodes the string one character at a time
                while (cursor.hasNext()) {
                    val offset = cursor.nextChar()
                    val codec = Codec.forIndex(offset)
                    val byteWidth = codec.width(offset)
                    // The loop adds carry into doubled using xor plus a shifted and, the
                    // carry-propagation form of addition; since both start at or3, doubled ends at
                    // 2 * or3, e.g. or3 = 5 gives 10.
                    var doubled = or3.toInt()
                    var carry = or3.toInt()
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    // result is 3 * or3 computed in Int, so or3 = 5 gives 15.
                    val result = doubled + or3
                    // (a and b) + (a or b) equals a + b, so plus2 is result + index; with result
                    // 15 and index 2 it is 17, making codePoint byteWidth - 17.
                    val plus2 = (result and index) + (result or index)
                    val codePoint = byteWidth - plus2
                    // index advances once per character, so it both fills chars and shifts the
                    // next character's value; chars has one slot per input character.
                    chars[index++] = codec.offset(codePoint)
                }
                // Only the first index entries become text.
                val purposeName = String(chars, 0, index)
                // data and purpose are passed through unchanged, with no mask applied.
                NavGraphDirections.actionPostLoginPurpose(data, purpose)
            }

            else -> null
        }
    }

    companion object {
        /**
         * Each static helper passes factory, its arguments, mask and unused to the companion
         * dispatch in declaration order; bit 1 of mask stands for the first argument after
         * factory, bit 2 for the next, doubling onward.
         */
        @JvmStatic
        fun loginOptionalData(
            factory: FlowDirectionsFactory?,
            data: PostLoginData?,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(481523, factory, data, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun loginSecondary(
            factory: FlowDirectionsFactory?,
            data: PostLoginData?,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(373598, factory, data, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun loginTertiary(
            factory: FlowDirectionsFactory?,
            data: PostLoginData?,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(639263, factory, data, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun pushTanActionDirections(
            factory: FlowDirectionsFactory?,
            uid: String?,
            info: PhotoTanError?,
            err: PushTanChallenge?,
            close: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(
                730586,
                factory,
                uid,
                info,
                err,
                close,
                mask,
                unused
            ) as NavDirections?
        }

        /**
         * purpose is non-null and no mask bit replaces it; only bit 2 affects inApp.
         */
        @JvmStatic
        fun loginPurposeDirections(
            factory: FlowDirectionsFactory?,
            purpose: Purpose,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(348695, factory, purpose, inApp, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun stepDirections(
            factory: FlowDirectionsFactory?,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(697380, factory, inApp, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun confirmDirections(
            factory: FlowDirectionsFactory?,
            data: PostLoginData?,
            purpose: Purpose?,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(
                597757,
                factory,
                data,
                purpose,
                inApp,
                mask,
                unused
            ) as NavDirections?
        }

        @JvmStatic
        fun confirmPushDirections(
            factory: FlowDirectionsFactory?,
            data: PostLoginData?,
            purpose: Purpose?,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(
                290584,
                factory,
                data,
                purpose,
                inApp,
                mask,
                unused
            ) as NavDirections?
        }

        /**
         * The six values map to bits 1 through 32 in declaration order; for example mask 0x14
         * (bits 4 and 16) builds with showAction false and action null.
         */
        @JvmStatic
        fun snackBarDirections(
            factory: FlowDirectionsFactory?,
            inApp: Boolean,
            content: SnackBarContent?,
            showAction: Boolean,
            showCancel: Boolean,
            action: App2App?,
            cancel: PushTanChallenge?,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(
                697383,
                factory,
                inApp,
                content,
                showAction,
                showCancel,
                action,
                cancel,
                mask,
                unused
            ) as NavDirections?
        }

        @JvmStatic
        fun appDirections(
            factory: FlowDirectionsFactory?,
            inApp: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(16620, factory, inApp, data, purpose, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun retryDirections(
            factory: FlowDirectionsFactory?,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(190963, factory, inApp, mask, unused) as NavDirections?
        }

        @JvmStatic
        fun closeDirections(
            factory: FlowDirectionsFactory?,
            inApp: Boolean,
            mask: Int,
            unused: Any?
        ): NavDirections? {
            return dispatch(33226, factory, inApp, mask, unused) as NavDirections?
        }

        /**
         * Every branch reads args by fixed position, so each helper must pass arguments in the
         * order its branch casts them; mask must arrive as a boxed Int or the cast throws.
         */
        fun dispatch(id: Int, vararg args: Any?): Any? {
            // The branch is picked by the id modulo a key derived from a runtime seed
            val mix = 0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()

            // Each set bit of the mask replaces the matching argument with its default
            return when (id % mix) {
                7 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    // -1 - x is the bitwise not of x, so this is not(not mask or not 1), which
                    // equals mask and 1; mask 3 gives 1 and selects null, mask 2 gives 0 and keeps
                    // data.
                    val postLoginData: PostLoginData? =
                        if (-1 - ((-1 - mask) or (-1 - 1)) != 0) null else data
                    NavGraphDirections.actionData(postLoginData)
                }

                8 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    // Same bit-1 rule as the previous branch, written directly; only the target
                    // action differs.
                    val postLoginData: PostLoginData? = if ((mask and 1) != 0) null else data
                    NavGraphDirections.actionDataAlt(postLoginData)
                }

                9 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val data: PostLoginData? = args[1] as PostLoginData?
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    val postLoginData: PostLoginData? = if ((mask and 1) != 0) null else data
                    NavGraphDirections.actionPostLoginData(postLoginData)
                }

                10 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val uid: String? = args[1] as String?
                    val info: PhotoTanError? = args[2] as PhotoTanError?
                    val err: PushTanChallenge? = args[3] as PushTanChallenge?
                    val close: Boolean = args[4] as Boolean
                    val mask: Int = args[5] as Int
                    val unused: Any? = args[6]
                    // Bits 1 and 2 null out uid and info.
                    val string: String? = if ((1 and mask) != 0) null else uid
                    val photoTanError: PhotoTanError? = if ((2 and mask) != 0) null else info
                    // mask + 4 - (4 or mask) equals mask and 4, since a + b is (a or b) + (a and
                    // b); mask 5 gives 4 and nulls err, mask 3 gives 0 and keeps it.
                    val pushTanChallenge: PushTanChallenge? =
                        if (mask + 4 - (4 or mask) != 0) null else err
                    // Unlike the nullable fields, the Boolean default is true: mask 8 builds with
                    // closeFlag true even when close was false.
                    val closeFlag: Boolean = if (mask + 8 - (mask or 8) != 0) true else close
                    // Built directly with ErrorChallengeDirections rather than through
                    // NavGraphDirections.
                    ErrorChallengeDirections(
                        string, photoTanError, pushTanChallenge, closeFlag
                    )
                }

                11 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val purpose: Purpose = args[1] as Purpose
                    var inApp: Boolean = args[2] as Boolean
                    val mask: Int = args[3] as Int
                    val unused: Any? = args[4]
                    // Bit 1 is never checked here, so purpose is used as passed; bit 2 forces
                    // inApp to false.
                    if ((mask and 2) != 0) {
                        inApp = false
                    }
                    // The steps through or5 give rnd5 xor the constant pair xor stateKey, since
                    // each (a and not b) or (b and not a) pair is an xor.
                    val rnd5 = RandomSource2.nextIntSeeded()
                    val xor1 = 0x29fcac75 xor 0x68eae31c
                    val and1 = rnd5 and xor1.inv()
                    val and2 = xor1 and rnd5.inv()
                    val or4 = and1 or and2
                    val stateKey = SeedState.getStateKey()
                    val sampled = stateKey and or4.inv()
                    val sampled2 = or4 and stateKey.inv()
                    val or5 = sampled or sampled2
                    // Truncated to 16 bits; toInt sign-extends it when read below.
                    val shortSeed = or5.toShort()
                    val chars = IntArray("".length)
                    var index2 = 0
                    val cursor = CharCursor("")
                    // Decodes the string one character at a time
                    while (cursor.hasNext()) {
                        val offset = cursor.nextChar()
                        val codec = Codec.forIndex(offset)
                        val byteWidth = codec.width(offset)
                        // (s and s) + (s or s) is s + s, so result2 starts at 2 * s; the carry
                        // loop then adds index2, e.g. s = 7 at index 3 gives 17.
                        var result2 = (shortSeed.toInt() and shortSeed.toInt()) +
                                (shortSeed.toInt() or shortSeed.toInt())
                        var carry = index2
                        while (carry != 0) {
                            val sum = result2 xor carry
                            carry = (result2 and carry) shl 1
                            result2 = sum
                        }
                        // combined is 2 * s + index2 + byteWidth, so each later character is
                        // shifted one further than the one before.
                        val combined = result2 + byteWidth
                        chars[index2++] = codec.offset(combined)
                    }
                    val purposeName = String(chars, 0, index2)
                    // purpose and inApp, after the bit-2 default, go to the directions.
                    NavGraphDirections.actionPurposeFlag(purpose, inApp)
                }

                12 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val inApp: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    // This is mask and 1 via the not-or identity; a set bit forces true, so mask 1
                    // with inApp false still yields true.
                    val bool: Boolean = if (-1 - ((-1 - mask) or (-1 - 1)) != 0) true else inApp
                    NavGraphDirections.actionFlag(bool)
                }

                13 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val data: PostLoginData? = args[1] as PostLoginData?
                    val purpose: Purpose? = args[2] as Purpose?
                    val inApp: Boolean = args[3] as Boolean
                    val mask: Int = args[4] as Int
                    val unused: Any? = args[5]
                    // Bits 1, 2 and 4 default data and purpose to null and inApp to false.
                    val postLoginData: PostLoginData? = if ((1 and mask) != 0) null else data
                    val purpose2: Purpose? =
                        if (-1 - ((-1 - mask) or (-1 - 2)) != 0) null else purpose
                    val bool2: Boolean =
                        if (-1 - ((-1 - mask) or (-1 - 4)) != 0) false else inApp
                    NavGraphDirections.actionPostLogin(postLoginData, purpose2, bool2)
                }

                14 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val data: PostLoginData? = args[1] as PostLoginData?
                    val purpose: Purpose? = args[2] as Purpose?
                    val inApp: Boolean = args[3] as Boolean
                    val mask: Int = args[4] as Int
                    val unused: Any? = args[5]
                    // Same three defaults as the previous branch, written with the not-or
                    // identity; only the target action differs.
                    val postLoginData: PostLoginData? =
                        if (-1 - ((-1 - mask) or (-1 - 1)) != 0) null else data
                    val purpose2: Purpose? =
                        if (-1 - ((-1 - mask) or (-1 - 2)) != 0) null else purpose
                    val bool2: Boolean =
                        if (-1 - ((-1 - mask) or (-1 - 4)) != 0) false else inApp
                    NavGraphDirections.actionPostLoginAlt(postLoginData, purpose2, bool2)
                }

                15 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val inApp: Boolean = args[1] as Boolean
                    val content: SnackBarContent? = args[2] as SnackBarContent?
                    val showAction: Boolean = args[3] as Boolean
                    val showCancel: Boolean = args[4] as Boolean
                    val action: App2App? = args[5] as App2App?
                    val cancel: PushTanChallenge? = args[6] as PushTanChallenge?
                    val mask: Int = args[7] as Int
                    val unused: Any? = args[8]
                    // Bit 1 makes inApp true; the later checks use the add-minus-or and not-or
                    // identities, each equal to mask and its bit.
                    val bool: Boolean = if (-1 - ((-1 - mask) or (-1 - 1)) != 0) true else inApp
                    val snackBarContent: SnackBarContent? =
                        if (mask + 2 - (2 or mask) != 0) null else content
                    val bool2: Boolean = if ((4 and mask) != 0) false else showAction
                    // This test and the one for cancel compare with == 0, so the passed value is
                    // kept when the bit is clear and the default is taken when it is set, as in
                    // the other checks.
                    val bool3: Boolean =
                        if (-1 - ((-1 - mask) or (-1 - 8)) == 0) showCancel else false
                    val app2App: App2App? = if (mask + 16 - (0x10 or mask) != 0) null else action
                    val pushTanChallenge: PushTanChallenge? =
                        if (mask + 32 - (mask or 0x20) == 0) cancel else null
                    // Built through ComposeDefaults.DEFAULT rather than NavGraphDirections.
                    ComposeDefaults.DEFAULT.actionSnackBar(
                        bool, snackBarContent, bool2, bool3, app2App, pushTanChallenge
                    )
                }

                16 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val inApp: Boolean = args[1] as Boolean
                    val data: PostLoginData? = args[2] as PostLoginData?
                    val purpose: Purpose? = args[3] as Purpose?
                    val mask: Int = args[4] as Int
                    val unused: Any? = args[5]
                    // Bit 1 sets inApp to true; bits 2 and 4 null out data and purpose.
                    val bool: Boolean = if (-1 - ((-1 - mask) or (-1 - 1)) != 0) true else inApp
                    val postLoginData: PostLoginData? = if ((2 and mask) != 0) null else data
                    val purpose2: Purpose? = if ((mask and 4) != 0) null else purpose
                    NavGraphDirections.actionToggleData(bool, postLoginData, purpose2)
                }

                17 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val inApp: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    // A set bit 1 yields true regardless of inApp.
                    val bool: Boolean = if (-1 - ((-1 - mask) or (-1 - 1)) != 0) true else inApp
                    NavGraphDirections.actionToggle(bool)
                }

                18 -> {
                    val factory: FlowDirectionsFactory? = args[0] as FlowDirectionsFactory?
                    val inApp: Boolean = args[1] as Boolean
                    val mask: Int = args[2] as Int
                    val unused: Any? = args[3]
                    // Unlike the branch above, a set bit 1 here defaults the flag to false.
                    val bool: Boolean = if ((mask and 1) != 0) false else inApp
                    NavGraphDirections.actionToggleAlt(bool)
                }

                else -> null
            }
        }
    }

    /**
     * Ignores the marker, which may be null, and delegates to the no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
