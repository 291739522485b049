/*
 * Builds NavDirections objects by routing every request through two key-based dispatchers. Each
 * instance method passes a fixed integer key and its arguments to dispatch. Each companion wrapper
 * passes a key, the receiver, the raw arguments, a bit mask and a trailing marker to
 * dispatchStatic. Both dispatchers reduce the key by the same run-time divisor, pick a case from
 * the remainder, unpack the vararg array by position, and call a method on
 * ComposeDefaults.DEFAULT, or in two cases call back on the receiver. Callers cast the result to
 * NavDirections, so a remainder that matches no case ends in a failed cast rather than a null
 * result.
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
 * Declares no properties, so each result depends only on the key, the arguments and the divisor
 * read during that call.
 */
class PhotoTanDirections4 {

    /**
     * Passes postLoginData as the single vararg entry, so the selected case sees it at any[0]; the
     * default null is forwarded unchanged.
     */
    fun loginDirections(postLoginData: PostLoginData? = null): NavDirections =
        dispatch(190947, postLoginData) as NavDirections

    fun confirmDirections(postLoginData: PostLoginData? = null): NavDirections =
        dispatch(290572, postLoginData) as NavDirections

    /**
     * Passes no arguments, so whichever case this key reaches must not read from any.
     */
    fun cancelDirections(): NavDirections = dispatch(224157) as NavDirections

    fun closeDirections(): NavDirections = dispatch(141138) as NavDirections

    // The key is reduced modulo a value computed at run time to select the action.
    fun dispatch(id: Int, vararg any: Any?): Any? {
        val obj : Any?
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                // The nullable cast lets a null entry through, but a call with no entries throws
                // an index exception here.
                val postLoginData: PostLoginData? = any[0] as PostLoginData?
                obj = ComposeDefaults.DEFAULT.pinEntry(postLoginData)
            }

            2 -> {
                val postLoginData: PostLoginData? = any[0] as PostLoginData?
                obj = ComposeDefaults.DEFAULT.tanEntry(postLoginData)
            }

            3 -> {
                obj = ComposeDefaults.DEFAULT.cancel()
            }

            4 -> {
                obj = ComposeDefaults.DEFAULT.retry()
            }

            5 -> {
                obj = ComposeDefaults.DEFAULT.done()
            }

            6 -> {
                // Unlike the first two cases, both casts are non-null, so a null PostLoginData or
                // Purpose fails the cast; a call with fewer than two entries fails on indexing.
                val postLoginData: PostLoginData = any[0] as PostLoginData
                val purpose: Purpose = any[1] as Purpose
                obj = ComposeDefaults.DEFAULT.purposeDetail(postLoginData, purpose)
            }
            else -> return null
        }
        // Reached only after one of the six cases has assigned obj; unmatched remainders have
        // already returned null.
        return obj
    }

    fun errorDirections(): NavDirections = dispatch(307179) as NavDirections

    /**
     * The two arguments land at any[0] and any[1] in parameter order, matching the order the
     * two-argument case reads them.
     */
    fun purposeDirections(
        postLoginData: PostLoginData,
        purpose: Purpose,
    ): NavDirections = dispatch(265670, postLoginData, purpose) as NavDirections

    /**
     * In every wrapper below, position 0 of the vararg is the receiver and the mask sits just
     * before the trailing marker, so each case reads its mask from the second-to-last position.
     */
    companion object {

        // Each bit of the mask replaces one parameter with its default value.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg any: Any?): Any? {
            val obj : Any?
            when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                // Bit 1 of the mask replaces postLoginData with null before calling back into the
                // receiver; the receiver is cast non-null, so a null directions fails here.
                9 -> {
                    val self: PhotoTanDirections4 = any[0] as PhotoTanDirections4
                    val postLoginData: PostLoginData? = any[1] as PostLoginData?
                    val intVal: Int = any[2] as Int
                    val resolvedPostLoginData = if ((intVal and 1) != 0) null else postLoginData
                    obj = self.loginDirections(resolvedPostLoginData)
                }

                10 -> {
                    val self: PhotoTanDirections4 = any[0] as PhotoTanDirections4
                    val postLoginData: PostLoginData? = any[1] as PostLoginData?
                    val intVal: Int = any[2] as Int
                    val resolvedPostLoginData = if ((intVal and 1) != 0) null else postLoginData
                    obj = self.confirmDirections(resolvedPostLoginData)
                }

                11 -> {
                    // The receiver at position 0 is not cast in this case, so a null directions is
                    // accepted.
                    val intVal: Int = any[2] as Int
                    val postLoginData: PostLoginData? = any[1] as PostLoginData?
                    val resolvedPostLoginData = if ((intVal and 1) != 0) null else postLoginData
                    obj = ComposeDefaults.DEFAULT.dataFlow(resolvedPostLoginData)
                }

                12 -> {
                    val message: String? = any[1] as String?
                    val error: PhotoTanError? = any[2] as PhotoTanError?
                    val challenge: PushTanChallenge? = any[3] as PushTanChallenge?
                    val colorChallenge: Boolean = any[4] as Boolean
                    // Mask bits 1, 2 and 4 null out message, error and challenge, and bit 8 forces
                    // colorChallenge to true; mask 9, for example, gives a null message, keeps
                    // error and challenge and sets colorChallenge to true.
                    val intVal1: Int = any[5] as Int
                    val resolvedMessage: String? = if ((intVal1 and 1) != 0) null else message
                    val resolvedError = if ((intVal1 and 2) != 0) null else error
                    val resolvedChallenge = if ((intVal1 and 4) != 0) null else challenge
                    val resolvedColorChallenge = if ((intVal1 and 8) != 0) true else colorChallenge
                    obj = ComposeDefaults.DEFAULT.errorDetail(
                        resolvedMessage,
                        resolvedError,
                        resolvedChallenge,
                        resolvedColorChallenge
                    )
                }

                13 -> {
                    // Only bit 2 of the mask is checked, and it forces flag to false; purpose is
                    // cast non-null, so a null purpose fails whatever the mask says.
                    val intVal: Int = any[3] as Int
                    val purpose: Purpose = any[1] as Purpose
                    var flag: Boolean = any[2] as Boolean
                    if ((intVal and 2) != 0) {
                        flag = false
                    }
                    obj = ComposeDefaults.DEFAULT.purposeFlow(purpose, flag)
                }

                14 -> {
                    // Unpacks the same layout as the previous case and hands the result to
                    // purposeOptions instead.
                    val intVal: Int = any[3] as Int
                    val purpose: Purpose = any[1] as Purpose
                    var flag: Boolean = any[2] as Boolean
                    if ((intVal and 2) != 0) {
                        flag = false
                    }
                    obj = ComposeDefaults.DEFAULT.purposeOptions(purpose, flag)
                }

                15 -> {
                    val intVal: Int = any[2] as Int
                    val flag: Boolean = any[1] as Boolean
                    // Bit 1 forces true; with mask 0 the caller's flag is passed through.
                    val checkChallenge = if (intVal and 1 != 0) true else flag
                    obj = ComposeDefaults.DEFAULT.toggle(checkChallenge)
                }

                16 -> {
                    val next: Boolean = any[3] as Boolean
                    val postLoginData: PostLoginData? = any[1] as PostLoginData?
                    val inputExtra: Purpose? = any[2] as Purpose?
                    val intVal: Int = any[4] as Int
                    val resolvedPostLoginData: PostLoginData? = if ((intVal and 1) != 0) null else postLoginData
                    val legacy: Purpose? = if ((intVal and 2) != 0) null else inputExtra
                    // intVal + 4 - (intVal or 4) is 4 when bit 4 is set and 0 otherwise: mask 5
                    // gives 5 + 4 - 5 = 4, while mask 3 gives 3 + 4 - 7 = 0. A set bit therefore
                    // forces next to false.
                    val resolvedNext = if ((intVal + 4 - (intVal or 4)) != 0) false else next
                    obj = ComposeDefaults.DEFAULT.dataPurpose(resolvedPostLoginData, legacy, resolvedNext)
                }

                17 -> {
                    val intVal: Int = any[4] as Int
                    val postLoginData: PostLoginData? = any[1] as PostLoginData?
                    val purpose: Purpose? = any[2] as Purpose?
                    val checkChallenge: Boolean = any[3] as Boolean
                    val resolvedPostLoginData = if ((intVal and 1) != 0) null else postLoginData
                    // Because -1 - x is the bitwise inverse of x, this expression reduces to
                    // intVal and 2. Mask 2 gives -1 - (-3 or -3) = 2, and mask 1 gives -1 - (-2 or
                    // -3) = 0. Bit 2 thus nulls purpose, and the next line's bit 4 forces
                    // checkChallenge to false.
                    val showCancel = if (-1 - (-1 - intVal or -1 - 2) != 0) null else purpose
                    val visible = if (intVal + 4 - (intVal or 4) != 0) false else checkChallenge

                    obj = ComposeDefaults.DEFAULT.dataPurposeAlt(
                        resolvedPostLoginData,
                        showCancel,
                        visible
                    )
                }

                18 -> {
                    // app, challenge and the mask are always cast. The other four values are read
                    // from their positions only when their mask bit is clear, so a position
                    // flagged for its default is never cast and may hold any value.
                    val app = any[5] as App2App?
                    val challenge = any[6] as PushTanChallenge?
                    val intVal = any[7] as Int
                    // Bits 1 to 32 cover the six snackBar arguments in order: visible defaults to
                    // true, message to null, showCancel and isColor to false, and app and
                    // challenge to null. Mask 33 sets visible to true and challenge to null and
                    // keeps the other four.
                    val visible = if ((1 and intVal) != 0) true else any[1] as Boolean
                    val message: SnackBarContent? = if (-1 - (-1 - intVal or -1 - 2) != 0) null else any[2] as SnackBarContent?
                    val showCancel = if (intVal + 4 - (intVal or 4) != 0) false else any[3] as Boolean
                    val isColor = if ((intVal and 8) == 0) any[4] as Boolean else false
                    val response = if ((intVal and 16) != 0) null else app
                    val status = if ((intVal and 32) == 0) challenge else null

                    obj = ComposeDefaults.DEFAULT.snackBar(
                        visible,
                        message,
                        showCancel,
                        isColor,
                        response,
                        status
                    )
                }

                19 -> {
                    // Bit 1 forces showCancel to true, bit 2 nulls postLoginData and bit 4 nulls
                    // the Purpose from position 3, which is cast before the mask is checked.
                    val intVal = any[4] as Int
                    val legacy = any[3] as Purpose?
                    val showCancel = if ((intVal and 1) != 0) true else any[1] as Boolean
                    val postLoginData = if ((intVal and 2) != 0) null else any[2] as PostLoginData?
                    val envBaseUrl = if ((intVal and 4) != 0) null else legacy
                    obj = ComposeDefaults.DEFAULT.flow(showCancel, postLoginData, envBaseUrl)
                }

                20 -> {
                    val flag = any[1] as Boolean
                    val intVal = any[2] as Int
                    // An odd mask forces true; otherwise the caller's flag passes through.
                    val text = if ((intVal and 1) != 0) true else flag
                    obj = ComposeDefaults.DEFAULT.visibility(text)
                }

                21 -> {
                    val intVal = any[2] as Int
                    val flag = any[1] as Boolean
                    // intVal + 1 - (intVal or 1) equals intVal and 1, so an odd mask forces target
                    // to false: mask 3 gives 3 + 1 - 3 = 1.
                    val target = if ((intVal + 1 - (intVal or 1)) != 0) false else flag
                    obj = ComposeDefaults.DEFAULT.hide(target)
                }
                else -> return null
            }
            return obj
        }

        /**
         * Arguments enter the vararg in parameter order, so dispatchStatic sees directions at 0,
         * postLoginData at 1 and mask at 2.
         */
        @JvmStatic
        fun loginDirectionsDefault(
            directions: PhotoTanDirections4?,
            postLoginData: PostLoginData?,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(16613, directions, postLoginData, mask, marker) as NavDirections

        @JvmStatic
        fun confirmDirectionsDefault(
            directions: PhotoTanDirections4?,
            postLoginData: PostLoginData?,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(265674, directions, postLoginData, mask, marker) as NavDirections

        @JvmStatic
        fun dataFlowDirectionsDefault(
            directions: PhotoTanDirections4?,
            postLoginData: PostLoginData?,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(763795, directions, postLoginData, mask, marker) as NavDirections

        /**
         * The mask lands at position 5, after the four values it can replace.
         */
        @JvmStatic
        fun errorDetailDirectionsDefault(
            directions: PhotoTanDirections4?,
            message: String?,
            error: PhotoTanError?,
            challenge: PushTanChallenge?,
            colorChallenge: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections =
            dispatchStatic(356998, directions, message, error, challenge, colorChallenge, mask, marker) as NavDirections

        @JvmStatic
        fun purposeFlowDirectionsDefault(
            directions: PhotoTanDirections4?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(315489, directions, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun purposeOptionsDirectionsDefault(
            directions: PhotoTanDirections4?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(390208, directions, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun toggleDirectionsDefault(
            directions: PhotoTanDirections4?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(763799, directions, flag, mask, marker) as NavDirections

        @JvmStatic
        fun dataPurposeDirectionsDefault(
            directions: PhotoTanDirections4?,
            postLoginData: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(788706, directions, postLoginData, purpose, flag, mask, marker) as NavDirections

        @JvmStatic
        fun dataPurposeAltDirectionsDefault(
            directions: PhotoTanDirections4?,
            postLoginData: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(124547, directions, postLoginData, purpose, flag, mask, marker) as NavDirections

        /**
         * Nine arguments put the mask at position 7, matching the six-value case that reads its
         * mask from that position.
         */
        @JvmStatic
        fun snackBarDirectionsDefault(
            directions: PhotoTanDirections4?,
            visible: Boolean,
            message: SnackBarContent?,
            showCancel: Boolean,
            isColor: Boolean,
            app: App2App?,
            challenge: PushTanChallenge?,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(
            207568,
            directions,
            visible,
            message,
            showCancel,
            isColor,
            app,
            challenge,
            mask,
            marker
        ) as NavDirections

        /**
         * The mask lands at position 4, after showCancel, postLoginData and purpose at positions 1
         * to 3.
         */
        @JvmStatic
        fun flowDirectionsDefault(
            directions: PhotoTanDirections4?,
            showCancel: Boolean,
            postLoginData: PostLoginData?,
            purpose: Purpose?,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(755501, directions, showCancel, postLoginData, purpose, mask, marker) as NavDirections

        @JvmStatic
        fun visibilityDirectionsDefault(
            directions: PhotoTanDirections4?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(821918, directions, flag, mask, marker) as NavDirections

        @JvmStatic
        fun hideDirectionsDefault(
            directions: PhotoTanDirections4?,
            flag: Boolean,
            mask: Int,
            marker: Any?,
        ): NavDirections = dispatchStatic(298893, directions, flag, mask, marker) as NavDirections
    }
}
