/*
 * Builds Android Navigation NavDirections objects for a set of screens, passing typed arguments
 * such as purposes, post-login data, challenges and flags. Each public builder forwards an integer
 * key and its arguments to a private when-dispatcher. The dispatcher takes the key modulo a
 * divisor computed at run time from SecureRandomSource.getSeedInt(), and the remainder picks which
 * direction is built. The companion's static builders route through dispatchStatic, where a bit
 * mask swaps selected arguments for default values. Two static cases call back into instance
 * builders, so those calls pass through both dispatchers.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.intro.ui.IntroScreenType
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Holds no state; every builder's result is decided only by its key, its arguments and the
 * run-time divisor.
 */
class PhotoTanNavDirections3 {
    /**
     * Public entry to the same dispatcher the typed builders use; the caller supplies the key and
     * the argument array directly, and gets null when the remainder matches no case.
     */
    fun dispatch(i: Int, vararg o: Any?): Any? = dispatchAction(i, *o)

    /**
     * The key, not the method name, decides the direction built, through the remainder in
     * dispatchAction; if no case matches, the null result makes the cast to NavDirections throw.
     */
    fun actionToAccountPurpose(purpose: AccountPurpose): NavDirections = dispatchAction(0x247bd, purpose) as NavDirections

    fun actionToHome(): NavDirections = dispatchAction(0xa228) as NavDirections

    fun actionToStartup(): NavDirections = dispatchAction(0x5f435) as NavDirections

    fun actionToIntroScreen(type: IntroScreenType): NavDirections = dispatchAction(0xae4f8, type) as NavDirections

    fun actionToOverview(): NavDirections = dispatchAction(0xae4f9) as NavDirections

    /**
     * Arguments go in the order the chosen case reads them, so o[0] is the purpose and o[1] the
     * Boolean; swapping them would fail the casts inside the case.
     */
    fun actionToPurpose(purpose: Purpose, enableParallelMM: Boolean): NavDirections =
        dispatchAction(0x32ac4, purpose, enableParallelMM) as NavDirections

    fun actionToSettings(): NavDirections = dispatchAction(0x91ef7) as NavDirections

    /**
     * The data goes at o[0] and the purpose at o[1], the order a two-argument case such as case 8
     * reads them.
     */
    fun actionToPostLogin(resp: PostLoginData, purpose: Purpose): NavDirections =
        dispatchAction(0xa22e, resp, purpose) as NavDirections

    fun actionToMain(): NavDirections = dispatchAction(0x51139) as NavDirections

    fun actionToPushTanChallenge(data: PushTanChallenge): NavDirections =
        dispatchAction(0x4f0cc, data) as NavDirections

    /**
     * Only the single Boolean is passed, so it lands at o[0], where case 11 reads it.
     */
    fun actionToConfirmation(enableParallelMM: Boolean): NavDirections =
        dispatchAction(0x87cd5, enableParallelMM) as NavDirections

    // The handler is picked by the key modulo a value supplied at runtime.
    private fun dispatchAction(i: Int, vararg o: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // Cases with arguments cast o[0] and o[1] to fixed types, so a remainder whose case
        // expects other arguments throws ClassCastException, or an index error if too few were
        // passed.
        1 -> ActionToAccountPurpose(o[0] as AccountPurpose)
        2 -> NavGraphDirections.Companion.toHome()
        // Cases 3 and 9 build an ActionOnlyNavDirections with only an action id and no argument
        // bundle.
        3 -> ActionOnlyNavDirections(ActionIds.toStartup)
        4 -> ActionToIntroScreen(o[0] as IntroScreenType)
        5 -> NavGraphDirections.Companion.toOverview()
        // Both arguments are used as given; no defaults are applied on this path.
        6 -> ActionToPurpose(o[0] as Purpose, o[1] as Boolean)
        7 -> NavGraphDirections.Companion.toSettings()
        // Case 8 reads o[0] as the post-login data and o[1] as the purpose, the order
        // actionToPostLogin passes them.
        8 -> NavGraphDirections.Companion.toPostLogin(o[0] as PostLoginData, o[1] as Purpose)
        9 -> ActionOnlyNavDirections(ActionIds.toMain)
        10 -> ActionToPushTanChallenge(o[0] as PushTanChallenge)
        // Case 11 forwards the Boolean as given; the defaulting variants of this direction go
        // through dispatchStatic.
        11 -> NavGraphDirections.Companion.toConfirmation(o[0] as Boolean)
        else -> null
    }

    /**
     * In every static builder the receiver is o[0], the real arguments follow, and the mask comes
     * after them; a mask of 0 keeps every passed argument.
     */
    companion object {
        @JvmStatic
        fun actionToPostLoginDefault(receiver: PhotoTanNavDirections3?, resp: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x8bdb4, receiver, resp, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPostLoginOptional(receiver: PhotoTanNavDirections3?, resp: PostLoginData?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x46f19, receiver, resp, mask, marker) as NavDirections

        @JvmStatic
        fun actionToTextPostLogin(
            receiver: PhotoTanNavDirections3?,
            enableParallelMM: Boolean,
            text: String?,
            resp: PostLoginData?,
            mask: Int,
            marker: Any?
        ): NavDirections =
            dispatchStatic(0x9c12a, receiver, enableParallelMM, text, resp, mask, marker) as NavDirections

        /**
         * The three confirmation variants differ only in the key; which of cases 21, 27 or 28 runs
         * is decided by the remainder.
         */
        @JvmStatic
        fun actionToConfirmationDefault(receiver: PhotoTanNavDirections3?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0xba79d, receiver, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToConfirmationOptional(receiver: PhotoTanNavDirections3?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0xb8735, receiver, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToConfirmationFlag(receiver: PhotoTanNavDirections3?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x77976, receiver, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPurposeDefault(receiver: PhotoTanNavDirections3?, purpose: Purpose, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x1e683, receiver, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPurposeOptional(receiver: PhotoTanNavDirections3?, purpose: Purpose, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0xaa42a, receiver, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPurposeFlag(receiver: PhotoTanNavDirections3?, purpose: Purpose, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x6966b, receiver, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPostLoginPurpose(receiver: PhotoTanNavDirections3?, resp: PostLoginData?, purpose: Purpose?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0xc08e8, receiver, resp, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPostLoginPurposeFlag(receiver: PhotoTanNavDirections3?, resp: PostLoginData?, purpose: Purpose?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x614b7, receiver, resp, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPostLoginPurposeAlt(receiver: PhotoTanNavDirections3?, resp: PostLoginData?, purpose: Purpose?, enableParallelMM: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x4f0da, receiver, resp, purpose, enableParallelMM, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPostLoginPurposeAlt2(receiver: PhotoTanNavDirections3?, enableParallelMM: Boolean, resp: PostLoginData?, purpose: Purpose?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x30a6a, receiver, enableParallelMM, resp, purpose, mask, marker) as NavDirections

        /**
         * The mask here covers six arguments, bits 1 through 32, read in the order
         * enableParallelMM, snackbar, stay, navToAuthChallenge, nextA2A, push.
         */
        @JvmStatic
        fun actionToSnackBar(receiver: PhotoTanNavDirections3?, enableParallelMM: Boolean, snackbar: SnackBarContent?, stay: Boolean, navToAuthChallenge: Boolean, nextA2A: App2App?, push: PushTanChallenge?, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0xb25e9, receiver, enableParallelMM, snackbar, stay, navToAuthChallenge, nextA2A, push, mask, marker) as NavDirections

        @JvmStatic
        fun actionToPhotoTanError(receiver: PhotoTanNavDirections3?, title: String?, error: PhotoTanError?, nextChallenge: PushTanChallenge?, stay: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatchStatic(0x10380, receiver, title, error, nextChallenge, stay, mask, marker) as NavDirections

        // Each set bit of the mask replaces the matching argument with its default value.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg o: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // In cases 14 and 15 the mask is at o[2]; bit 1 set turns the response into null, for
            // example mask 1 passes null even if resp was given.
            14 -> {
                val resp = o[1] as PostLoginData?
                val mask = o[2] as Int
                NavGraphDirections.Companion.toPostLoginDefault(if (mask and 1 == 0) resp else null)
            }
            15 -> {
                val resp = o[1] as PostLoginData?
                val mask = o[2] as Int
                NavGraphDirections.Companion.toPostLoginOptional(if (mask and 1 == 0) resp else null)
            }
            // Case 16 reads four arguments then the mask at o[5]; stay defaults to true, not
            // false.
            16 -> {
                val title = o[1] as String?
                val error = o[2] as PhotoTanError?
                val nextChallenge = o[3] as PushTanChallenge?
                val stay = o[4] as Boolean
                val mask = o[5] as Int
                // Example: mask 10 (bits 2 and 8) keeps title and nextChallenge, passes null for
                // error, and forces stay to true whatever was passed.
                ActionToPhotoTanError(
                    if (mask and 1 == 0) title else null,
                    if (mask and 2 == 0) error else null,
                    if (mask and 4 == 0) nextChallenge else null,
                    if (mask and 8 == 0) stay else true
                )
            }
            // In cases 17 to 19 purpose is never defaulted; only bit 2 is checked, so mask 1
            // changes nothing and mask 2 sets the flag to false.
            17 -> {
                val purpose = o[1] as Purpose
                val em = o[2] as Boolean
                val mask = o[3] as Int
                NavGraphDirections.Companion.toPurposeDefault(purpose, if (mask and 2 == 0) em else false)
            }
            18 -> {
                val purpose = o[1] as Purpose
                val em = o[2] as Boolean
                val mask = o[3] as Int
                NavGraphDirections.Companion.toPurposeOptional(purpose, if (mask and 2 == 0) em else false)
            }
            19 -> {
                // Case 19 needs a non-null receiver at o[0]; a null receiver makes this cast
                // throw.
                val receiver = o[0] as PhotoTanNavDirections3
                val purpose = o[1] as Purpose
                val em = o[2] as Boolean
                val mask = o[3] as Int
                // Calling the instance builder sends a new key through dispatchAction, so the
                // result depends on a second remainder.
                receiver.actionToPurpose(purpose, if (mask and 2 == 0) em else false)
            }
            // Case 20 takes its flag at bit 1 with default true, the text at bit 2 with default
            // "", and the response at bit 4 with default null.
            20 -> {
                val em = o[1] as Boolean
                val text = o[2] as String?
                val resp = o[3] as PostLoginData?
                val mask = o[4] as Int
                // With bit 2 set t is always "", so the !! below only throws when bit 2 is clear
                // and the passed text is null.
                val t = if (mask and 2 == 0) text else ""
                ActionToTextPostLogin(
                    if (mask and 1 == 0) em else true,
                    t!!,
                    if (mask and 4 == 0) resp else null
                )
            }
            21 -> {
                val em = o[1] as Boolean
                val mask = o[2] as Int
                NavGraphDirections.Companion.toConfirmationDefault(if (mask and 1 == 0) em else true)
            }
            // Cases 22 to 24 share one layout: response at bit 1, purpose at bit 2, flag at bit 4
            // defaulting to false; mask 7 gives null, null, false.
            22 -> {
                val resp = o[1] as PostLoginData?
                val purpose = o[2] as Purpose?
                val em = o[3] as Boolean
                val mask = o[4] as Int
                ActionToPostLoginPurpose(
                    if (mask and 1 == 0) resp else null,
                    if (mask and 2 == 0) purpose else null,
                    if (mask and 4 == 0) em else false
                )
            }
            23 -> {
                val resp = o[1] as PostLoginData?
                val purpose = o[2] as Purpose?
                val em = o[3] as Boolean
                val mask = o[4] as Int
                NavGraphDirections.Companion.toPostLoginPurposeFlag(
                    if (mask and 1 == 0) resp else null,
                    if (mask and 2 == 0) purpose else null,
                    if (mask and 4 == 0) em else false
                )
            }
            24 -> {
                val resp = o[1] as PostLoginData?
                val purpose = o[2] as Purpose?
                val em = o[3] as Boolean
                val mask = o[4] as Int
                NavGraphDirections.Companion.toPostLoginPurposeAlt(
                    if (mask and 1 == 0) resp else null,
                    if (mask and 2 == 0) purpose else null,
                    if (mask and 4 == 0) em else false
                )
            }
            // Case 25 reads six arguments at o[1] to o[6] and the mask at o[7]; the first flag
            // defaults to true while stay and navToAuthChallenge default to false.
            25 -> {
                val em = o[1] as Boolean
                val snackbar = o[2] as SnackBarContent?
                val stay = o[3] as Boolean
                val navToAuthChallenge = o[4] as Boolean
                val nextA2A = o[5] as App2App?
                val push = o[6] as PushTanChallenge?
                val mask = o[7] as Int
                // Example: mask 33 (bits 1 and 32) forces the first flag to true and drops push to
                // null, keeping the other four as passed.
                NavGraphDirections.Companion.toSnackBar(
                    if (mask and 1 == 0) em else true,
                    if (mask and 2 == 0) snackbar else null,
                    if (mask and 4 == 0) stay else false,
                    if (mask and 8 == 0) navToAuthChallenge else false,
                    if (mask and 16 == 0) nextA2A else null,
                    if (mask and 32 == 0) push else null
                )
            }
            // Case 26 puts the flag first, before the response and purpose, matching the argument
            // order of actionToPostLoginPurposeAlt2.
            26 -> {
                val em = o[1] as Boolean
                val resp = o[2] as PostLoginData?
                val purpose = o[3] as Purpose?
                val mask = o[4] as Int
                NavGraphDirections.Companion.toPostLoginPurposeAlt2(
                    if (mask and 1 == 0) em else true,
                    if (mask and 2 == 0) resp else null,
                    if (mask and 4 == 0) purpose else null
                )
            }
            // Case 27 defaults the flag to true, while case 28 below defaults it to false for the
            // same mask bit.
            27 -> {
                val em = o[1] as Boolean
                val mask = o[2] as Int
                NavGraphDirections.Companion.toConfirmationOptional(if (mask and 1 == 0) em else true)
            }
            28 -> {
                // As in case 19, the receiver must be non-null, and the instance call goes through
                // dispatchAction with its own key.
                val receiver = o[0] as PhotoTanNavDirections3
                val em = o[1] as Boolean
                val mask = o[2] as Int
                receiver.actionToConfirmation(if (mask and 1 == 0) em else false)
            }
            else -> null
        }
    }
}
