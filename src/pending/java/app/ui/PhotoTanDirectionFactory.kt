/*
 * Builds navigation directions for the photoTAN screens by routing every request through one
 * integer-keyed dispatcher. Each public builder passes a fixed id and its arguments to `dispatch`
 * and casts the result to `NavDirections`. The branch is chosen by the id's remainder modulo
 * `SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt()`, so it depends on that seed value at
 * run time. The companion applies the same scheme to builders that take a bit mask: each set bit
 * replaces the matching argument with a fixed default before the call is forwarded to
 * `ComposeDefaults.DEFAULT`. The builders keep no state between calls.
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
 * Has no fields, so every call depends only on its arguments and on the seed returned when
 * `dispatch` runs.
 */
class PhotoTanDirectionFactory {
    /**
     * The zero-argument builders pass only an id. If that id's remainder lands outside branches 1
     * to 4, `dispatch` returns null and this cast throws instead of returning.
     */
    fun toStartScreen(): NavDirections =
        dispatch(796993) as NavDirections

    fun toOverview(): NavDirections =
        dispatch(464914) as NavDirections

    fun toLoginComplete(): NavDirections =
        dispatch(556237) as NavDirections

    /**
     * Arguments are passed in the order `data`, `purpose`, which is the order branch 4 reads them
     * as `args[0]` and `args[1]`.
     */
    fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
        dispatch(772090, data, purpose) as NavDirections

    /**
     * Unlike the typed builders, this exposes `dispatch` directly: the caller picks the id and
     * arguments, and gets back null when no branch matches.
     */
    fun dispatchCall(id: Int, vararg args: Any?): Any? =
        dispatch(id, *args)

    /**
     * Kotlin's `%` gives a remainder with the sign of the dividend, so a positive id gives a
     * remainder of zero or more whatever the divisor's sign. A divisor of zero throws
     * `ArithmeticException`.
     */
    private fun dispatch(_magic: Int, vararg args: Any?): Any? =
        when (_magic % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            1 -> ComposeDefaults.DEFAULT.toStartScreen()
            2 -> ComposeDefaults.DEFAULT.toOverview()
            3 -> ComposeDefaults.DEFAULT.toLoginComplete()
            // Fails with `ClassCastException` if the first two arguments are not a `PostLoginData`
            // and a `Purpose`, and with an index error if fewer than two are passed.
            4 -> ComposeDefaults.DEFAULT.toPostLogin(
                args[0] as PostLoginData,
                args[1] as Purpose,
            )
            else -> null
        }

    /**
     * In every branch, `args[0]` is the nullable factory receiver, the builder's own arguments
     * come next, and the mask comes after them.
     */
    companion object {
        // Each set bit of the mask replaces the matching argument with its default value.
        @JvmStatic
        fun dispatchWithDefaults(_magic: Int, vararg args: Any?): Any? =
            when (_magic % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
                7 -> (args[0] as PhotoTanDirectionFactory?).run {
                    // A mask with bit 1 set sends null in place of `data`; for example, `_m = 1`
                    // gives `1 and 1 = 1`, which is not zero.
                    val data = args[1] as PostLoginData?; val _m = args[2] as Int; val _mk = args[3]
                    ComposeDefaults.DEFAULT.buildPostLogin(
                        if (_m and 1 == 0) data else null,
                    )
                }
                8 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val data = args[1] as PostLoginData?; val _m = args[2] as Int; val _mk = args[3]
                    // `_m + 1 - (_m or 1)` equals `_m and 1`, because a + b = (a or b) + (a and
                    // b). For `_m = 3` it gives 3 + 1 - 3 = 1, so the default null is used.
                    ComposeDefaults.DEFAULT.buildLoginData(
                        if (_m + 1 - (_m or 1) == 0) data else null,
                    )
                }
                9 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val data = args[1] as PostLoginData?; val _m = args[2] as Int; val _mk = args[3]
                    // The test is the same bit-1 check as branch 8: `data` is kept only when the
                    // lowest mask bit is clear.
                    ComposeDefaults.DEFAULT.buildLoginState(
                        if (_m + 1 - (_m or 1) == 0) data else null,
                    )
                }
                // `-1 - x` is the bitwise inverse of x, so `-1 - (-1 - _m or (-1 - b))` reduces by
                // De Morgan to `_m and b`. For `_m = 5`, `data` and `challenge` become null, while
                // `e` and `flag` are kept because 5 has neither bit 2 nor bit 8 set.
                10 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val data = args[1] as String?; val e = args[2] as PhotoTanError?; val challenge = args[3] as PushTanChallenge?; val flag = args[4] as Boolean; val _m = args[5] as Int; val _mk = args[6]
                    ComposeDefaults.DEFAULT.buildErrorChallenge(
                        if (-1 - (-1 - _m or (-1 - 1)) == 0) data else null,
                        if (_m and 2 == 0) e else null,
                        if (-1 - (-1 - _m or (-1 - 4)) == 0) challenge else null,
                        if (_m + 8 - (_m or 8) == 0) flag else true,
                    )
                }
                11 -> (args[0] as PhotoTanDirectionFactory?).run {
                    // `purpose` is non-nullable and always passed through; only bit 2 is tested,
                    // and it replaces `flag` with false.
                    val purpose = args[1] as Purpose; val flag = args[2] as Boolean; val _m = args[3] as Int; val _mk = args[4]
                    ComposeDefaults.DEFAULT.buildPurpose(
                        purpose,
                        if (-1 - (-1 - _m or (-1 - 2)) == 0) flag else false,
                    )
                }
                12 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val purpose = args[1] as Purpose; val flag = args[2] as Boolean; val _m = args[3] as Int; val _mk = args[4]
                    // `_m + 2 - (_m or 2)` is the bit-2 test, giving the same defaulting as branch
                    // 11 for a different target call.
                    ComposeDefaults.DEFAULT.buildPurposeFlag(
                        purpose,
                        if (_m + 2 - (_m or 2) == 0) flag else false,
                    )
                }
                13 -> (args[0] as PhotoTanDirectionFactory?).run {
                    // Here the default for a masked `flag` is true, not false.
                    val flag = args[1] as Boolean; val _m = args[2] as Int; val _mk = args[3]
                    ComposeDefaults.DEFAULT.buildFlag(
                        if (-1 - (-1 - _m or (-1 - 1)) == 0) flag else true,
                    )
                }
                14 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val data = args[1] as PostLoginData?; val purpose = args[2] as Purpose?; val flag = args[3] as Boolean; val _m = args[4] as Int; val _mk = args[5]
                    // Bits 1, 2 and 4 map in order to `data`, `purpose` and `flag`; for example,
                    // `_m = 6` keeps `data` and sends null and false.
                    ComposeDefaults.DEFAULT.buildLoginPurpose(
                        if (_m and 1 == 0) data else null,
                        if (_m and 2 == 0) purpose else null,
                        if (_m and 4 == 0) flag else false,
                    )
                }
                15 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val data = args[1] as PostLoginData?; val purpose = args[2] as Purpose?; val flag = args[3] as Boolean; val _m = args[4] as Int; val _mk = args[5]
                    // Gives the same bit-to-argument mapping as branch 14, written with the
                    // bitwise-inverse form for bits 2 and 4.
                    ComposeDefaults.DEFAULT.buildLoginPurposeAlt(
                        if (_m and 1 == 0) data else null,
                        if (-1 - (-1 - _m or (-1 - 2)) == 0) purpose else null,
                        if (-1 - (-1 - _m or (-1 - 4)) == 0) flag else false,
                    )
                }
                16 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val flag = args[1] as Boolean; val snackBar = args[2] as SnackBarContent?; val challengeFlag = args[3] as Boolean; val secondFlag = args[4] as Boolean; val app = args[5] as App2App?; val challenge = args[6] as PushTanChallenge?; val _m = args[7] as Int; val _mk = args[8]
                    // Six arguments use bits 1 to 32 in order; masked Booleans become true for the
                    // first and false for the other two, and masked objects become null. For
                    // example, `_m = 0x21` gives true for `flag` and null for `challenge`.
                    ComposeDefaults.DEFAULT.buildSnackBar(
                        if (_m + 1 - (1 or _m) == 0) flag else true,
                        if (-1 - (-1 - _m or (-1 - 2)) == 0) snackBar else null,
                        if (-1 - (-1 - _m or (-1 - 4)) == 0) challengeFlag else false,
                        if (-1 - (-1 - _m or (-1 - 8)) == 0) secondFlag else false,
                        if (0x10 and _m == 0) app else null,
                        if (_m + 32 - (_m or 0x20) == 0) challenge else null,
                    )
                }
                17 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val flag = args[1] as Boolean; val data = args[2] as PostLoginData?; val purpose = args[3] as Purpose?; val _m = args[4] as Int; val _mk = args[5]
                    // Bit 1 sets `flag` to true, bit 2 sets `data` to null and bit 4 sets
                    // `purpose` to null.
                    ComposeDefaults.DEFAULT.buildFlagLoginPurpose(
                        if (_m and 1 == 0) flag else true,
                        if (_m + 2 - (2 or _m) == 0) data else null,
                        if (-1 - (-1 - _m or (-1 - 4)) == 0) purpose else null,
                    )
                }
                18 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val flag = args[1] as Boolean; val _m = args[2] as Int; val _mk = args[3]
                    // A masked `flag` becomes true here, whereas branch 19 makes it false.
                    ComposeDefaults.DEFAULT.buildToggle(
                        if (_m and 1 == 0) flag else true,
                    )
                }
                19 -> (args[0] as PhotoTanDirectionFactory?).run {
                    val flag = args[1] as Boolean; val _m = args[2] as Int; val _mk = args[3]
                    ComposeDefaults.DEFAULT.buildSwitch(
                        if (-1 - (-1 - _m or (-1 - 1)) == 0) flag else false,
                    )
                }
                else -> null
            }

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildPostLogin(data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(539637, this, data, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildLoginData(data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(232464, this, data, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildLoginState(data: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(273975, this, data, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildErrorChallenge(data: String?, e: PhotoTanError?, challenge: PushTanChallenge?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(398506, this, data, e, challenge, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildPurpose(purpose: Purpose, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(166051, this, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildPurposeFlag(purpose: Purpose, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(141146, this, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildFlag(flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(16617, this, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildLoginPurpose(data: PostLoginData?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(523040, this, data, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildLoginPurposeAlt(data: PostLoginData?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(124545, this, data, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildSnackBar(flag: Boolean, snackBar: SnackBarContent?, challengeFlag: Boolean, secondFlag: Boolean, app: App2App?, challenge: PushTanChallenge?, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(689082, this, flag, snackBar, challengeFlag, secondFlag, app, challenge, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildFlagLoginPurpose(flag: Boolean, data: PostLoginData?, purpose: Purpose?, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(464929, this, flag, data, purpose, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildToggle(flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(664178, this, flag, mask, marker) as NavDirections

        @JvmStatic
        fun PhotoTanDirectionFactory?.buildSwitch(flag: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchWithDefaults(207569, this, flag, mask, marker) as NavDirections
    }
}
