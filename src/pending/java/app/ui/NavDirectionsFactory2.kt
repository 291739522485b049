/*
 * Builds navigation destinations for the login, purpose, snack bar, push TAN error and transaction
 * screens. Each public method passes a fixed id and its arguments to a private dispatcher. The
 * dispatcher takes the id's remainder by a seed-derived modulus, and that remainder picks a
 * builder on ComposeDefaults.DEFAULT or a directions class. The companion's create methods put an
 * Int mask after the real arguments, and each set bit swaps the matching argument for a fixed
 * default. A remainder that matches no case yields null, and the callers' casts to NavDirections
 * then throw.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavDirectionsFactory2 {
   
    /**
     * The ids are fixed constants, but which case each one reaches depends on the modulus computed
     * from SecureRandomSource at call time, not on the id alone.
     */
    fun defaultDirections() = dispatchPrivate(805295) as NavDirections
    fun homeDirections() = dispatchPrivate(132834) as NavDirections
    fun cancelDirections() = dispatchPrivate(622653) as NavDirections
    fun postLoginPurposeDirections(data: PostLoginData, purpose: Purpose) = dispatchPrivate(373594, data, purpose) as NavDirections
    /**
     * The transaction may be null and goes to TransactionDirections unchanged. The companion's
     * case 20 also arrives here, with already-masked values.
     */
    fun transactionDirections(sendAllowed: Boolean, transaction: Transaction?) = dispatchPrivate(456615, sendAllowed, transaction) as NavDirections
    /**
     * Gives callers that hold an id and a packed argument array the same dispatcher, returning the
     * raw Any? without the NavDirections cast.
     */
    fun dispatchAny(i: Int, vararg objects: Any?) = dispatchPrivate(i, *objects)

    // The call id is reduced by a runtime-derived modulus to select the branch
    private fun dispatchPrivate(i: Int, vararg objects: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> ComposeDefaults.DEFAULT.toDefault()
        2 -> ComposeDefaults.DEFAULT.toHome()
        3 -> ComposeDefaults.DEFAULT.toCancel()
        // Arguments are cast by position, so a caller that swaps data and purpose fails here with
        // ClassCastException.
        4 -> ComposeDefaults.DEFAULT.toPostLoginPurpose(objects[0] as PostLoginData, objects[1] as Purpose)
        // Case 5 is the only instance case that builds a directions class directly instead of
        // going through ComposeDefaults.DEFAULT.
        5 -> TransactionDirections(objects[0] as Boolean, objects[1] as Transaction?)
        else -> null
    }
    

    
    /**
     * Each create method passes the factory first, then the screen arguments, then the mask.
     * dispatchStatic reads them by position, so objects[0] is the factory and the mask sits right
     * after the last screen argument.
     */
    companion object {
       
        // Each mask bit replaces the matching argument by its default value
        @JvmStatic
        fun createPostLoginDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, data: PostLoginData? , i: Int, objects: Any?) = dispatchStatic(697376, factory, data, i, objects) as NavDirections
        @JvmStatic
        fun createPostLoginRetryDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, data: PostLoginData? ,  i: Int, objects: Any?) = dispatchStatic(348693, factory, data, i, objects) as NavDirections
        @JvmStatic
        fun createPostLoginCancelDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, data: PostLoginData? ,  i: Int, objects: Any?) = dispatchStatic(332090, factory, data, i, objects) as NavDirections
        @JvmStatic
        fun createPushTanErrorDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, message:String?, throwable: PhotoTanError?, pushTanChallenge: PushTanChallenge?, retryAllowed: Boolean,  i: Int, objects: Any?) = dispatchStatic(16615, factory, message, throwable, pushTanChallenge, retryAllowed, i, objects) as NavDirections
        @JvmStatic
        fun createPurposeDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, purpose: Purpose, internal: Boolean, i: Int, objects: Any?) = dispatchStatic(713984, factory, purpose, internal, i, objects) as NavDirections
        @JvmStatic
        fun createPurposeConfirmDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, purpose: Purpose, internal: Boolean,   i: Int, objects: Any?) = dispatchStatic(440019, factory, purpose, internal, i, objects) as NavDirections
        @JvmStatic
        fun createBooleanDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, boolean: Boolean,  i: Int, objects: Any?) = dispatchStatic(332094, factory, boolean, i, objects) as NavDirections
        @JvmStatic
        fun createLoginPurposeDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, data: PostLoginData?, purpose: Purpose?, internal: Boolean,   i: Int, objects: Any?) = dispatchStatic(116243, factory, data, purpose, internal, i, objects) as NavDirections
        @JvmStatic
        fun createLoginPurposeRetryDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, data: PostLoginData?, purpose: Purpose?, internal: Boolean,  i: Int, objects: Any?) = dispatchStatic(141150, factory, data, purpose, internal, i, objects) as NavDirections
        @JvmStatic
        fun createSnackBarDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, priority:Boolean, content: SnackBarContent?, dismissed: Boolean, undo: Boolean, targetApp: App2App?, pushTanChallenge: PushTanChallenge?,   i: Int, objects: Any?) = dispatchStatic(423419, factory, priority,content,dismissed,undo,targetApp,pushTanChallenge,  i, objects) as NavDirections
        @JvmStatic
        fun createLoginFlowDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, retry:Boolean, data: PostLoginData?, purpose: Purpose?,   i: Int, objects: Any?) = dispatchStatic(365306, factory, retry, data, purpose, i, objects) as NavDirections
        @JvmStatic
        fun createFlagDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, retry:Boolean,  i: Int, objects: Any?) = dispatchStatic(606065, factory, retry, i, objects) as NavDirections
        @JvmStatic
        fun createTransactionDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, simRebindRequired:Boolean, transaction: Transaction?,  i: Int, objects: Any?) = dispatchStatic(16624, factory, simRebindRequired, transaction, i, objects) as NavDirections
        @JvmStatic
        fun createConfirmDirections(@Suppress("UNUSED_PARAMETER")factory: NavDirectionsFactory2?, verifySim:Boolean,  i: Int, objects: Any?) = dispatchStatic(680785, factory, verifySim, i, objects) as NavDirections
        
        /**
         * Only case 20 reads objects[0], so only that path needs a non-null factory. Case 11
         * builds its directions class directly, and the other cases call ComposeDefaults.DEFAULT.
         */
        private fun dispatchStatic(i: Int, vararg objects: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            
            8 -> {
                val data = objects[1] as PostLoginData?
                val mask = objects[2] as Int
                // Bit 1 replaces data with null. With mask 1 the destination gets no data whatever
                // was passed, and with mask 0 data goes through as given.
                ComposeDefaults.DEFAULT.toPostLogin(if ((mask and 1) != 0) null else data)
            }
            9 -> {
                val data = objects[1] as PostLoginData?
                val mask = objects[2] as Int
                ComposeDefaults.DEFAULT.toPostLoginRetry(if ((mask and 1) != 0) null else data)
            }
            10 -> {
                val data = objects[1] as PostLoginData?
                val mask = objects[2] as Int
                ComposeDefaults.DEFAULT.toPostLoginCancel(if ((mask and 1) != 0) null else data)
            }
            11 -> {
                val message = objects[1] as String?
                val throwable = objects[2] as PhotoTanError?
                val pushTanChallenge = objects[3] as PushTanChallenge?
                val retryAllowed = objects[4] as Boolean
                val mask = objects[5] as Int
                // Four bits cover four arguments: 1 clears the message, 2 the error, 4 the
                // challenge, and 8 forces retryAllowed to true. So mask 5 keeps only the error and
                // the caller's retry flag.
                PushTanChallengeDirections(
                    if ((mask and 1) != 0) null else message,
                    if ((mask and 2) != 0) null else throwable,
                    if ((mask and 4) != 0) null else pushTanChallenge,
                    if ((mask and 8) != 0) true else retryAllowed)
            }
            12 -> {
                val purpose = objects[1] as Purpose
                val internal = objects[2] as Boolean
                val mask = objects[3] as Int
                // Purpose is non-null and has no default, so bit 1 is ignored here and only bit 2
                // can reset internal to false, as also in case 13.
                ComposeDefaults.DEFAULT.toPurpose(purpose, if ((mask and 2) != 0) false else internal)
            }
            13 -> {
                val purpose = objects[1] as Purpose
                val internal = objects[2] as Boolean
                val mask = objects[3] as Int
                ComposeDefaults.DEFAULT.toPurposeConfirm(purpose, if ((mask and 2) != 0) false else internal)
            }
            14 -> {
                val boolean = objects[1] as Boolean
                val mask = objects[2] as Int
                // The flag defaults to true, so mask 1 turns a passed false into true.
                ComposeDefaults.DEFAULT.toBooleanScreen(if ((mask and 1) != 0) true else boolean)
            }
            15 -> {
                val data = objects[1] as PostLoginData?
                val purpose = objects[2] as Purpose?
                val internal = objects[3] as Boolean
                val mask = objects[4] as Int
                // Bits 1, 2 and 4 map to data, purpose and internal. Mask 6 keeps data, clears
                // purpose and sets internal to false; case 16 uses the same layout.
                ComposeDefaults.DEFAULT.toLoginPurpose(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else internal)
            }
            16 -> {
                val data = objects[1] as PostLoginData?
                val purpose = objects[2] as Purpose?
                val internal = objects[3] as Boolean
                val mask = objects[4] as Int
                ComposeDefaults.DEFAULT.toLoginPurposeRetry(
                    if ((mask and 1) != 0) null else data,
                    if ((mask and 2) != 0) null else purpose,
                    if ((mask and 4) != 0) false else internal)
            }
            17 -> {
                val priority = objects[1] as Boolean
                val content = objects[2] as SnackBarContent?
                val dismissed = objects[3] as Boolean
                val undo = objects[4] as Boolean
                val targetApp = objects[5] as App2App?
                val pushTanChallenge = objects[6] as PushTanChallenge?
                val mask = objects[7] as Int
                // Six bits cover the six arguments in order. priority defaults to true, dismissed
                // and undo to false, and the rest to null. For mask 34 (2 plus 32), content and
                // the challenge become null and everything else passes through.
                ComposeDefaults.DEFAULT.toSnackBar(
                    if ((mask and 1) != 0) true else priority,
                    if ((mask and 2) != 0) null else content,
                    if ((mask and 4) != 0) false else dismissed,
                    if ((mask and 8) != 0) false else undo,
                    if ((mask and 16) != 0) null else targetApp,
                    if ((mask and 32) != 0) null else pushTanChallenge)
            }
            18 -> {
                val retry = objects[1] as Boolean
                val data = objects[2] as PostLoginData?
                val purpose = objects[3] as Purpose?
                val mask = objects[4] as Int
                // Here bit 1 maps to retry, which defaults to true, while bits 2 and 4 clear data
                // and purpose.
                ComposeDefaults.DEFAULT.toLoginFlow(
                    if ((mask and 1) != 0) true else retry,
                    if ((mask and 2) != 0) null else data,
                    if ((mask and 4) != 0) null else purpose)
            }
            19 -> {
                val retry = objects[1] as Boolean
                val mask = objects[2] as Int
                ComposeDefaults.DEFAULT.toFlagScreen(if ((mask and 1) != 0) true else retry)
            }
            // Delegates to the factory passed first, so the call goes back through
            // transactionDirections and the instance dispatcher. The defaults are false for the
            // SIM flag and null for the transaction.
            20 -> {
                val simRebindRequired = objects[1] as Boolean
                val transaction = objects[2] as Transaction?
                val mask = objects[3] as Int
                (objects[0]as NavDirectionsFactory2).transactionDirections(
                    if ((mask and 1) != 0) false else simRebindRequired,
                    if ((mask and 2) != 0) null else transaction)
            }
            21 -> {
                val verifySim = objects[1] as Boolean
                val mask = objects[2] as Int
                // verifySim defaults to false, unlike the true default used for the flags in cases
                // 14 and 19.
                ComposeDefaults.DEFAULT.toConfirm(if ((mask and 1) != 0) false else verifySim)
            }
            else -> null
        }
    }
}
