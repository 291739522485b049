/*
 * Produces NavDirections by routing every request through selector-keyed switches. Instance
 * methods pass a selector and their arguments to dispatch, and handle maps the remainder against a
 * key derived from DispatchSeed to a NavGraphDirections factory call. The companion's static
 * builders go through handleStatic with a fixed layout: the factory at index 0, then the
 * direction's own values, then defaultValueNumber as a bit mask, then marker. Each set mask bit
 * swaps its argument for a default before the object is built, and a null result fails the
 * caller's NavDirections cast.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class DirectionsFactory {

    fun pushTanDirections() =
        dispatch(174343) as NavDirections

    fun tanEntryDirections() =
        dispatch(539632) as NavDirections

    fun backToLoginDirections() =
        dispatch(282271) as NavDirections

    /**
     * The case that reads two arguments casts args[0] to PostLoginData and args[1] to Purpose, so
     * the order here must stay data, then purpose.
     */
    fun loginDirections(data: PostLoginData, purpose: Purpose) =
        dispatch(498124, data, purpose) as NavDirections

    /**
     * Spreads args into handle without reordering, so each case sees arguments at the positions
     * they were passed here.
     */
    fun dispatch(selector: Int, vararg args: Any?) = handle(selector, *args)

    // The selector is reduced by a runtime key to pick the branch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        // Only remainders 1 to 4 are handled, and any other remainder yields null.
        return when (selector % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1 -> NavGraphDirections.pushTanDirections()
            2 -> NavGraphDirections.tanEntryDirections()
            3 -> NavGraphDirections.backToLoginDirections()
            // Arguments are read by position, so a call with fewer than two arguments throws
            // ArrayIndexOutOfBoundsException before any directions object exists.
            4 -> {
                val data = args[0] as PostLoginData
                val purpose = args[1] as Purpose
                NavGraphDirections.loginDirections(data, purpose)
            }
            else -> null
        }
    }

    /**
     * Builders shared by callers that may pass no factory. Cases in handleStatic start reading at
     * index 1 and stop at the mask, so each builder's parameter order must match the case its
     * selector reaches.
     */
    companion object {

        /**
         * The layout of factory, purpose, flag, mask and marker fits the cases that read args[1]
         * as Purpose and args[2] as Boolean.
         */
        @JvmStatic
        fun buildPurposeDirections(
            factory: DirectionsFactory?,
            purpose: Purpose,
            isBackStackPopping: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(531339, factory, purpose, isBackStackPopping, defaultValueNumber, marker) as NavDirections

        /**
         * The layout of factory, loginData, mask and marker fits the single-value cases, where
         * mask bit 1 replaces loginData with null.
         */
        @JvmStatic
        fun buildDataDirections(
            factory: DirectionsFactory?,
            loginData: PostLoginData?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(531335, factory, loginData, defaultValueNumber, marker) as NavDirections

        /**
         * Mask bits 1, 2 and 4 null out description, errorType and pushTanChallenge, and bit 8
         * forces actionButtonVisibleOnRetry to true. For example, a mask of 9 keeps errorType and
         * pushTanChallenge, drops description and shows the retry button.
         */
        @JvmStatic
        fun buildErrorDirections(
            factory: DirectionsFactory?,
            description: String?,
            errorType: PhotoTanError?,
            pushTanChallenge: PushTanChallenge?,
            actionButtonVisibleOnRetry: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(
            614358,
            factory,
            description,
            errorType,
            pushTanChallenge,
            actionButtonVisibleOnRetry,
            defaultValueNumber,
            marker,
        ) as NavDirections

        /**
         * Same layout as buildDataDirections. Only the selector differs, so the key decides which
         * loginData-only case it reaches.
         */
        @JvmStatic
        fun buildDataOnlyDirections(
            factory: DirectionsFactory?,
            loginData: PostLoginData?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(514732, factory, loginData, defaultValueNumber, marker) as NavDirections

        /**
         * Bits 1 and 2 null out loginData and purpose, and bit 4 sets isBackStackPopping to false.
         * A mask of 6 keeps only loginData and forces the flag off.
         */
        @JvmStatic
        fun buildDataPurposeDirections(
            factory: DirectionsFactory?,
            loginData: PostLoginData?,
            purpose: Purpose?,
            isBackStackPopping: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(290585, factory, loginData, purpose, isBackStackPopping, defaultValueNumber, marker) as NavDirections

        /**
         * The six values map to mask bits 1 through 32 in order. isCancelVisible defaults to true,
         * the two Booleans after snackBarContent default to false, and the rest default to null. A
         * mask of 33 sets isCancelVisible to true and tanChallenge to null and keeps the other
         * values as passed.
         */
        @JvmStatic
        fun buildSnackBarDirections(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            snackBarContent: SnackBarContent?,
            forceAuthenticate: Boolean,
            isActivationProcess: Boolean,
            app2AppInitiated: App2App?,
            tanChallenge: PushTanChallenge?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(
            448325,
            factory,
            isCancelVisible,
            snackBarContent,
            forceAuthenticate,
            isActivationProcess,
            app2AppInitiated,
            tanChallenge,
            defaultValueNumber,
            marker,
        ) as NavDirections

        /**
         * The one-flag cases disagree on the default: two turn a set bit 1 into true and one turns
         * it into false, so the selector decides what the mask means here.
         */
        @JvmStatic
        fun buildOnlyFlagDirections(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(240772, factory, isCancelVisible, defaultValueNumber, marker) as NavDirections

        /**
         * Same argument layout as the other loginData-only builders, so only its selector sets
         * which factory is called.
         */
        @JvmStatic
        fun buildOptionalDataDirections(
            factory: DirectionsFactory?,
            loginData: PostLoginData?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(415109, factory, loginData, defaultValueNumber, marker) as NavDirections

        /**
         * Bit 1 has no effect on purpose, which has no default. Bit 2 is the one that resets
         * isBackStackPopping.
         */
        @JvmStatic
        fun buildPurposeFlagDirections(
            factory: DirectionsFactory?,
            purpose: Purpose,
            isBackStackPopping: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(365300, factory, purpose, isBackStackPopping, defaultValueNumber, marker) as NavDirections

        /**
         * Same defaults as buildDataPurposeDirections: mask 1 drops loginData, mask 2 drops
         * purpose and mask 4 clears the flag.
         */
        @JvmStatic
        fun buildDataPurposeFlagDirections(
            factory: DirectionsFactory?,
            loginData: PostLoginData?,
            purpose: Purpose?,
            isBackStackPopping: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(614364, factory, loginData, purpose, isBackStackPopping, defaultValueNumber, marker) as NavDirections

        /**
         * Bit 1 forces isCancelVisible to true, and bits 2 and 4 null out loginData and purpose. A
         * mask of 0 passes all three through unchanged.
         */
        @JvmStatic
        fun buildFlagDataPurposeDirections(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            loginData: PostLoginData?,
            purpose: Purpose?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(614366, factory, isCancelVisible, loginData, purpose, defaultValueNumber, marker) as NavDirections

        /**
         * With mask 0 the caller's isCancelVisible is passed whichever one-flag case is reached.
         * Only a set bit exposes the differing defaults.
         */
        @JvmStatic
        fun buildFlagDirections(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(41529, factory, isCancelVisible, defaultValueNumber, marker) as NavDirections

        /**
         * Same layout as buildFlagDirections, with its own selector.
         */
        @JvmStatic
        fun buildFlagDirectionsAlt(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(249080, factory, isCancelVisible, defaultValueNumber, marker) as NavDirections

        /**
         * Same argument layout and mask meaning as buildSnackBarDirections. Its selector may reach
         * either the TransactionDirections case or the snackBarDirections case.
         */
        @JvmStatic
        fun buildSnackBarFlagDirections(
            factory: DirectionsFactory?,
            isCancelVisible: Boolean,
            snackBarContent: SnackBarContent?,
            forceAuthenticate: Boolean,
            isActivationProcess: Boolean,
            app2AppInitiated: App2App?,
            tanChallenge: PushTanChallenge?,
            defaultValueNumber: Int,
            marker: Any?
        ) = dispatch(
            672475,
            factory,
            isCancelVisible,
            snackBarContent,
            forceAuthenticate,
            isActivationProcess,
            app2AppInitiated,
            tanChallenge,
            defaultValueNumber,
            marker,
        ) as NavDirections

        /**
         * Spreads args into handleStatic without reordering. Companion builders call this
         * dispatch, not the instance one.
         */
        fun dispatch(selector: Int, vararg args: Any?) = handleStatic(selector, *args)

        // The selector is reduced by a runtime key to pick the branch; each set bit
        // of the mask argument replaces the matching argument with its default.
        private fun handleStatic(selector: Int, vararg args: Any?): Any? {
            // Only remainders 7 through 20 are handled, which does not overlap the instance
            // switch, and any other remainder gives null.
            return when (selector % (0xda69ca01.toInt() xor DispatchSeed.value())) {
                7 -> {
                    val loginData = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    // With bit 1 set, null is passed whatever loginData holds, so mask 1 discards
                    // even a non-null PostLoginData.
                    NavGraphDirections.dataDirections(if ((mask and 1) != 0) null else loginData)
                }
                8 -> {
                    val loginData = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    NavGraphDirections.dataOnlyDirections(if ((mask and 1) != 0) null else loginData)
                }
                9 -> {
                    val loginData = args[1] as PostLoginData?
                    val mask = args[2] as Int
                    NavGraphDirections.optionalDataDirections(if ((mask and 1) != 0) null else loginData)
                }
                10 -> {
                    val description = args[1] as String?
                    val errorType = args[2] as PhotoTanError?
                    val pushTanChallenge = args[3] as PushTanChallenge?
                    val actionButtonVisibleOnRetry = args[4] as Boolean
                    val mask = args[5] as Int
                    // Each parameter keeps its own bit, so mask 15 resets all four, giving three
                    // nulls and true.
                    NavGraphDirections.errorDirections(
                        if ((mask and 1) != 0) null else description,
                        if ((mask and 2) != 0) null else errorType,
                        if ((mask and 4) != 0) null else pushTanChallenge,
                        if ((mask and 8) != 0) true else actionButtonVisibleOnRetry,
                    )
                }
                11 -> {
                    val purpose = args[1] as Purpose
                    val isBackStackPopping = args[2] as Boolean
                    val mask = args[3] as Int
                    // Bit 1 is not checked because purpose is non-null and has no default. Mask 2
                    // gives false, while mask 1 leaves the flag as passed.
                    NavGraphDirections.purposeDirections(
                        purpose,
                        if ((mask and 2) != 0) false else isBackStackPopping,
                    )
                }
                12 -> {
                    val purpose = args[1] as Purpose
                    val isBackStackPopping = args[2] as Boolean
                    val mask = args[3] as Int
                    // Reads the same layout as the previous case but calls a different factory.
                    NavGraphDirections.purposeFlagDirections(
                        purpose,
                        if ((mask and 2) != 0) false else isBackStackPopping,
                    )
                }
                13 -> {
                    val isCancelVisible = args[1] as Boolean
                    val snackBarContent = args[2] as SnackBarContent?
                    val forceAuthenticate = args[3] as Boolean
                    val isActivationProcess = args[4] as Boolean
                    val app2AppInitiated = args[5] as App2App?
                    val tanChallenge = args[6] as PushTanChallenge?
                    val mask = args[7] as Int
                    // Builds TransactionDirections directly rather than through
                    // NavGraphDirections, with the same defaults as the snack-bar case further
                    // down.
                    TransactionDirections(
                        if ((mask and 1) != 0) true else isCancelVisible,
                        if ((mask and 2) != 0) null else snackBarContent,
                        if ((mask and 4) != 0) false else forceAuthenticate,
                        if ((mask and 8) != 0) false else isActivationProcess,
                        if ((mask and 16) != 0) null else app2AppInitiated,
                        if ((mask and 32) != 0) null else tanChallenge,
                    )
                }
                14 -> {
                    val isCancelVisible = args[1] as Boolean
                    val mask = args[2] as Int
                    // A set bit 1 turns isCancelVisible into true.
                    NavGraphDirections.onlyFlagDirections(if ((mask and 1) != 0) true else isCancelVisible)
                }
                15 -> {
                    val loginData = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val isBackStackPopping = args[3] as Boolean
                    val mask = args[4] as Int
                    // Mask 5 nulls loginData and clears the flag, but keeps purpose.
                    NavGraphDirections.dataPurposeDirections(
                        if ((mask and 1) != 0) null else loginData,
                        if ((mask and 2) != 0) null else purpose,
                        if ((mask and 4) != 0) false else isBackStackPopping,
                    )
                }
                16 -> {
                    val loginData = args[1] as PostLoginData?
                    val purpose = args[2] as Purpose?
                    val isBackStackPopping = args[3] as Boolean
                    val mask = args[4] as Int
                    // Same reads and defaults as the previous case, passed to a different factory.
                    NavGraphDirections.dataPurposeFlagDirections(
                        if ((mask and 1) != 0) null else loginData,
                        if ((mask and 2) != 0) null else purpose,
                        if ((mask and 4) != 0) false else isBackStackPopping,
                    )
                }
                17 -> {
                    val isCancelVisible = args[1] as Boolean
                    val snackBarContent = args[2] as SnackBarContent?
                    val forceAuthenticate = args[3] as Boolean
                    val isActivationProcess = args[4] as Boolean
                    val app2AppInitiated = args[5] as App2App?
                    val tanChallenge = args[6] as PushTanChallenge?
                    val mask = args[7] as Int
                    // Same six values and defaults as the TransactionDirections case, built here
                    // by the NavGraphDirections factory.
                    NavGraphDirections.snackBarDirections(
                        if ((mask and 1) != 0) true else isCancelVisible,
                        if ((mask and 2) != 0) null else snackBarContent,
                        if ((mask and 4) != 0) false else forceAuthenticate,
                        if ((mask and 8) != 0) false else isActivationProcess,
                        if ((mask and 16) != 0) null else app2AppInitiated,
                        if ((mask and 32) != 0) null else tanChallenge,
                    )
                }
                18 -> {
                    val isCancelVisible = args[1] as Boolean
                    val loginData = args[2] as PostLoginData?
                    val purpose = args[3] as Purpose?
                    val mask = args[4] as Int
                    // Mask 6 nulls loginData and purpose and keeps isCancelVisible as passed.
                    NavGraphDirections.flagDataPurposeDirections(
                        if ((mask and 1) != 0) true else isCancelVisible,
                        if ((mask and 2) != 0) null else loginData,
                        if ((mask and 4) != 0) null else purpose,
                    )
                }
                19 -> {
                    val isCancelVisible = args[1] as Boolean
                    val mask = args[2] as Int
                    // A set bit 1 turns isCancelVisible into true.
                    NavGraphDirections.flagDirections(if ((mask and 1) != 0) true else isCancelVisible)
                }
                20 -> {
                    val isCancelVisible = args[1] as Boolean
                    val mask = args[2] as Int
                    // Unlike the other one-flag cases, a set bit here yields false, so mask 1
                    // hides cancel even when true was passed.
                    NavGraphDirections.flagDirectionsAlt(if ((mask and 1) != 0) false else isCancelVisible)
                }
                else -> null
            }
        }
    }
}
