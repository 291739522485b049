/*
 * Builds NavDirections for navigation graph actions through integer-coded dispatchers. Instance
 * getters and the companion's Default helpers pass a fixed code plus their arguments as a vararg
 * array. The dispatcher reduces that code modulo a divisor computed at run time from a constant
 * XORed with SecureRandomSource.getSeedInt(), and the remainder picks the action. The Default
 * helpers add a bit mask: each set bit swaps the matching parameter for a default before the
 * direction is built. Every public entry casts the Any? result to NavDirections, so a remainder
 * with no branch (null) makes the call throw.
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
 * Holds no state; each direction is built fresh on every call from the arguments passed in.
 */
class PhotoTanNavigation2 {
    /**
     * These getters pass no arguments, so they can only be served by branches that read nothing
     * from x.
     */
    fun getPushTanDestination(): NavDirections = dispatch(348685) as NavDirections
    fun getConfirmDestination(): NavDirections = dispatch(398498) as NavDirections
    fun getErrorDestination(): NavDirections = dispatch(157741) as NavDirections
    /**
     * Passes data and purpose as x[0] and x[1], the order branch 4 reads them in.
     */
    fun getPurposeDestination(data: PostLoginData, purpose: Purpose): NavDirections =
        dispatch(58118, data, purpose) as NavDirections

    /**
     * Public entry shared by the getters; x carries the positional arguments of whichever branch
     * the reduced code selects.
     */
    fun dispatch(i: Int, vararg x: Any?): Any? {
        // The call code is reduced modulo a runtime-derived divisor to select the target
        val directions = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Branches 1 to 3 ignore x and return parameterless graph actions.
            1 -> NavGraphDirections.actionDefault()
            2 -> NavGraphDirections.actionCancel()
            3 -> NavGraphDirections.actionHome()
            // Both elements are cast, so a short or wrongly typed x throws
            // ArrayIndexOutOfBoundsException or ClassCastException.
            4 -> NavGraphDirections.actionPostLoginPurpose(
                data = x[0] as PostLoginData,
                purpose = x[1] as Purpose,
            )

            else -> null
        }
        // Null means the remainder matched no branch; the callers' casts turn that into an
        // exception.
        return directions
    }

    /**
     * Default-argument helpers: each passes navigation, the explicit values, a mask i whose bits
     * mark parameters the caller left at default, and a trailing y, in that order.
     */
    companion object {
        /**
         * Lays x out as navigation, purpose, isFromLogin, mask, y, the shape branches 11 and 12
         * read, where bit 2 defaults isFromLogin to false.
         */
        fun purposeFlowDefault(
            navigation: PhotoTanNavigation2,
            purpose: Purpose,
            isFromLogin: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            797004,
            navigation,
            purpose,
            isFromLogin,
            i,
            y
        ) as NavDirections

        /**
         * Order data, purpose, Boolean, mask, y matches the layout read by branches 14 and 15.
         */
        fun loginPurposeDirectionsDefault(
            navigation: PhotoTanNavigation2,
            data: PostLoginData?,
            purpose: Purpose?,
            isFromLogin: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            315490,
            navigation,
            data,
            purpose,
            isFromLogin,
            i,
            y
        ) as NavDirections

        /**
         * Same layout as loginPurposeDirectionsDefault; research sits in the Boolean slot that bit
         * 4 defaults to false.
         */
        fun loginPurposeFlowDefault(
            navigation: PhotoTanNavigation2,
            data: PostLoginData?,
            purpose: Purpose?,
            research: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            141149,
            navigation,
            data,
            purpose,
            research,
            i,
            y
        ) as NavDirections

        /**
         * Layout navigation, data, mask, y, as read by branches 7, 8 and 9, where bit 1 nulls
         * data.
         */
        fun confirmDirectionsDefault(
            navigation: PhotoTanNavigation2,
            data: PostLoginData?,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            821907,
            navigation,
            data,
            i,
            y
        ) as NavDirections

        /**
         * Same three-slot layout as confirmDirectionsDefault, differing only in the code sent.
         */
        fun loginDirectionsDefault(
            navigation: PhotoTanNavigation2,
            data: PostLoginData?,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            99631,
            navigation,
            data,
            i,
            y
        ) as NavDirections

        /**
         * Same three-slot layout again, with its own code.
         */
        fun pushTanDirectionsDefault(
            navigation: PhotoTanNavigation2,
            data: PostLoginData?,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            639262,
            navigation,
            data,
            i,
            y
        ) as NavDirections

        /**
         * Layout navigation, Boolean, mask, y, the shape read by branches 13, 18 and 19.
         */
        fun toggleDirectionsDefault(
            navigation: PhotoTanNavigation2,
            isFromHome: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            16622,
            navigation,
            isFromHome,
            i,
            y
        ) as NavDirections

        /**
         * Same Boolean-then-mask layout as toggleDirectionsDefault.
         */
        fun flagDirectionsDefault(
            navigation: PhotoTanNavigation2,
            flag: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            199261,
            navigation,
            flag,
            i,
            y
        ) as NavDirections

        /**
         * Order isFromLogin, data, purpose, then mask, matching the Boolean-data-purpose reads of
         * branch 17.
         */
        fun consentDirectionsDefault(
            navigation: PhotoTanNavigation2,
            isFromLogin: Boolean,
            data: PostLoginData?,
            purpose: Purpose?,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            581157,
            navigation,
            isFromLogin,
            data,
            purpose,
            i,
            y
        ) as NavDirections

        /**
         * Same Boolean-then-mask layout, with isOn in the Boolean slot.
         */
        fun statusDirectionsDefault(
            navigation: PhotoTanNavigation2,
            isOn: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            323797,
            navigation,
            isOn,
            i,
            y
        ) as NavDirections

        /**
         * Six values, then the mask at x[7] and y at x[8], matching the reads of branch 16.
         */
        fun snackBarDirectionsDefault(
            navigation: PhotoTanNavigation2,
            isShowSnackBar: Boolean,
            content: SnackBarContent?,
            isQueuedTx: Boolean,
            isDemo: Boolean,
            app2App: App2App?,
            challenge: PushTanChallenge?,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            8318,
            navigation,
            isShowSnackBar,
            content,
            isQueuedTx,
            isDemo,
            app2App,
            challenge,
            i,
            y
        ) as NavDirections

        /**
         * Same argument layout as purposeFlowDefault, sent with a different code.
         */
        fun purposeDirectionsDefault(
            navigation: PhotoTanNavigation2,
            purpose: Purpose,
            isFromLogin: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            149447,
            navigation,
            purpose,
            isFromLogin,
            i,
            y
        ) as NavDirections

        /**
         * Four values, then the mask at x[5] and y at x[6], matching branch 10.
         */
        fun errorDirectionsDefault(
            navigation: PhotoTanNavigation2,
            origin: String?,
            errorCode: PhotoTanError?,
            pushTanChallenge: PushTanChallenge?,
            autoDismiss: Boolean,
            i: Int,
            y: Any?
        ): NavDirections = dispatchDefault(
            705680,
            navigation,
            origin,
            errorCode,
            pushTanChallenge,
            autoDismiss,
            i,
            y
        ) as NavDirections

        /**
         * Bit tests appear in several equal forms. mask + b - (mask or b) equals mask and b: mask
         * 5, b 1 gives 5 + 1 - 5 = 1, so set; mask 4 gives 4 + 1 - 5 = 0. -1 - v is the bitwise
         * inverse of v, so -1 - ((-1 - mask) or (-1 - b)) is mask and b by De Morgan: mask 3, b 1
         * gives -1 - (-4 or -2) = -1 - (-2) = 1.
         */
        fun dispatchDefault(i: Int, vararg x: Any?): Any? {
            // Each bit of the mask argument replaces the matching parameter with its default value
            val directions = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                // Bit 1 set means data was omitted, so null replaces whatever sits in x[1].
                7 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val data = x[1] as PostLoginData?
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedData = data
                    if (mask + 1 - (mask or 1) != 0) {
                        resolvedData = null
                    }

                    NavGraphDirections.actionData(
                        data = resolvedData,
                    )
                }

                // Same layout and bit-1 rule as branch 7, building actionDataAlt instead.
                8 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val data = x[1] as PostLoginData?
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedData = data
                    if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                        resolvedData = null
                    }

                    NavGraphDirections.actionDataAlt(
                        data = resolvedData,
                    )
                }

                // Same rule again, building actionPostLoginData.
                9 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val data = x[1] as PostLoginData?
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedData = data
                    if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                        resolvedData = null
                    }

                    NavGraphDirections.actionPostLoginData(
                        data = resolvedData,
                    )
                }

                // Bits 1, 2 and 4 null origin, errorCode and challenge; bit 8 sets autoDismiss to
                // true. Mask 9 nulls origin and forces autoDismiss while keeping errorCode and
                // challenge.
                10 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val origin = x[1] as String?
                    val errorCode = x[2] as PhotoTanError?
                    val challenge = x[3] as PushTanChallenge?
                    val autoDismiss = x[4] as Boolean
                    val mask = x[5] as Int
                    val marker = x[6]
                    var resolvedOrigin = origin
                    if (mask + 1 - (1 or mask) != 0) {
                        resolvedOrigin = null
                    }

                    var resolvedErrorCode = errorCode
                    if (-1 - ((-1 - mask) or (-1 - 2)) != 0) {
                        resolvedErrorCode = null
                    }

                    var resolvedChallenge = challenge
                    if (-1 - ((-1 - mask) or (-1 - 4)) != 0) {
                        resolvedChallenge = null
                    }

                    var resolvedAutoDismiss = autoDismiss
                    if (mask + 8 - (mask or 8) != 0) {
                        resolvedAutoDismiss = true
                    }

                    // This branch constructs ErrorChallengeDirections directly with positional
                    // arguments rather than going through NavGraphDirections.
                    ErrorChallengeDirections(
                        resolvedOrigin,
                        resolvedErrorCode,
                        resolvedChallenge,
                        resolvedAutoDismiss,
                    )
                }

                // purpose has no default, so bit 1 is never tested; bit 2 maps to isFromLogin, the
                // second parameter.
                11 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val purpose = x[1] as Purpose
                    val isFromLogin = x[2] as Boolean
                    val mask = x[3] as Int
                    val marker = x[4]
                    var resolvedFromLogin = isFromLogin
                    if (mask and 2 != 0) {
                        resolvedFromLogin = false
                    }

                    NavGraphDirections.actionPurposeFlag(
                        purpose = purpose,
                        resolvedFromLogin,
                    )
                }

                // Same as branch 11 with the arithmetic bit-2 test, building actionPurposeFlagAlt.
                12 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val purpose = x[1] as Purpose
                    val isFromLogin = x[2] as Boolean
                    val mask = x[3] as Int
                    val marker = x[4]
                    var resolvedFromLogin = isFromLogin
                    if (mask + 2 - (mask or 2) != 0) {
                        resolvedFromLogin = false
                    }

                    NavGraphDirections.actionPurposeFlagAlt(
                        purpose = purpose,
                        resolvedFromLogin,
                    )
                }

                // Bit 1 defaults flag to true, not false.
                13 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val flag = x[1] as Boolean
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedFlag = flag
                    if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                        resolvedFlag = true
                    }

                    NavGraphDirections.actionFlag(
                        flag = resolvedFlag,
                    )
                }

                // Bits 1, 2 and 4 map to data, purpose and research in order; mask 6 keeps data,
                // nulls purpose and clears research.
                14 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val data = x[1] as PostLoginData?
                    val purpose = x[2] as Purpose?
                    val research = x[3] as Boolean
                    val mask = x[4] as Int
                    val marker = x[5]
                    var resolvedData = data
                    if (mask + 1 - (1 or mask) != 0) {
                        resolvedData = null
                    }

                    var resolvedPurpose = purpose
                    if (mask + 2 - (2 or mask) != 0) {
                        resolvedPurpose = null
                    }

                    var resolvedResearch = research
                    if (-1 - ((-1 - mask) or (-1 - 4)) != 0) {
                        resolvedResearch = false
                    }

                    NavGraphDirections.actionPostLogin(
                        data = resolvedData,
                        resolvedPurpose,
                        resolvedResearch,
                    )
                }

                // Same defaults as branch 14, with the tests in other forms and actionPostLoginAlt
                // as the target.
                15 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val data = x[1] as PostLoginData?
                    val purpose = x[2] as Purpose?
                    val research = x[3] as Boolean
                    val mask = x[4] as Int
                    val marker = x[5]
                    var resolvedData = data
                    if (mask + 1 - (1 or mask) != 0) {
                        resolvedData = null
                    }

                    var resolvedPurpose = purpose
                    if (-1 - ((-1 - mask) or (-1 - 2)) != 0) {
                        resolvedPurpose = null
                    }

                    var resolvedResearch = research
                    if (mask + 4 - (mask or 4) != 0) {
                        resolvedResearch = false
                    }

                    NavGraphDirections.actionPostLoginAlt(
                        data = resolvedData,
                        resolvedPurpose,
                        resolvedResearch,
                    )
                }

                // One bit per parameter: 1 sets isShowSnackBar true, 2 nulls content, 4 and 8
                // clear isQueuedTx and isDemo, 0x10 nulls app2App, 0x20 nulls challenge. Mask 0x21
                // shows the snack bar with the caller's content but drops the challenge.
                16 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val isShowSnackBar = x[1] as Boolean
                    val content = x[2] as SnackBarContent?
                    val isQueuedTx = x[3] as Boolean
                    val isDemo = x[4] as Boolean
                    val app2App = x[5] as App2App?
                    val challenge = x[6] as PushTanChallenge?
                    val mask = x[7] as Int
                    val marker = x[8]
                    var resolvedShowSnackBar = isShowSnackBar
                    if (1 and mask != 0) {
                        resolvedShowSnackBar = true
                    }

                    var resolvedContent = content
                    if (2 and mask != 0) {
                        resolvedContent = null
                    }

                    var resolvedQueuedTx = isQueuedTx
                    if (-1 - ((-1 - mask) or (-1 - 4)) != 0) {
                        resolvedQueuedTx = false
                    }

                    var resolvedDemo = isDemo
                    if (-1 - ((-1 - mask) or (-1 - 8)) != 0) {
                        resolvedDemo = false
                    }

                    var resolvedApp2App = app2App
                    if (0x10 and mask != 0) {
                        resolvedApp2App = null
                    }

                    var resolvedChallenge = challenge
                    if (mask and 0x20 != 0) {
                        resolvedChallenge = null
                    }

                    NavGraphDirections.actionSnackBar(
                        resolvedShowSnackBar,
                        resolvedContent,
                        resolvedQueuedTx,
                        resolvedDemo,
                        resolvedApp2App,
                        resolvedChallenge,
                    )
                }

                // Bit 1 defaults isFromHome to true, bit 2 nulls data, bit 4 nulls purpose.
                17 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val isFromHome = x[1] as Boolean
                    val data = x[2] as PostLoginData?
                    val purpose = x[3] as Purpose?
                    val mask = x[4] as Int
                    val marker = x[5]
                    var resolvedFromHome = isFromHome
                    if (mask + 1 - (1 or mask) != 0) {
                        resolvedFromHome = true
                    }

                    var resolvedData = data
                    if (2 and mask != 0) {
                        resolvedData = null
                    }

                    var resolvedPurpose = purpose
                    if (mask + 4 - (mask or 4) != 0) {
                        resolvedPurpose = null
                    }

                    NavGraphDirections.actionToggleData(
                        resolvedFromHome,
                        resolvedData,
                        resolvedPurpose,
                    )
                }

                // Bit 1 defaults isOn to true.
                18 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val isOn = x[1] as Boolean
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedOn = isOn
                    if (mask + 1 - (mask or 1) != 0) {
                        resolvedOn = true
                    }

                    NavGraphDirections.actionToggle(
                        resolvedOn,
                    )
                }

                // Here bit 1 defaults isFromHome to false, unlike branch 17, where it becomes
                // true.
                19 -> {
                    val navigation = x[0] as PhotoTanNavigation2
                    val isFromHome = x[1] as Boolean
                    val mask = x[2] as Int
                    val marker = x[3]
                    var resolvedFromHome = isFromHome
                    if (-1 - ((-1 - mask) or (-1 - 1)) != 0) {
                        resolvedFromHome = false
                    }

                    NavGraphDirections.actionToggleAlt(
                        resolvedFromHome,
                    )
                }

                else -> null
            }
            // Null when no branch matched; the wrapper's cast then throws.
            return directions
        }
    }

}
