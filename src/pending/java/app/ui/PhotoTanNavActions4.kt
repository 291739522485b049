/*
 * Builds navigation directions for the photoTAN screens, mostly by forwarding to the shared
 * ComposeDefaults.DEFAULT instance. The companion's static dispatch functions take a bit mask and
 * swap flagged arguments for fixed defaults before building the directions. Only dispatchPostLogin
 * goes through the given actions instance; the rest call ComposeDefaults.DEFAULT directly. The
 * instance methods give the plain routes: account detail, post-login, start, error, accounts and
 * purpose. The class holds no fields, so calls can come in any order.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavActions4 {
    companion object {
        // Each set bit of mask replaces the matching argument with its default value.
        @JvmStatic
        fun dispatchPostLogin(actions: PhotoTanNavActions4, data: PostLoginData?, mask: Int, marker: Any?): NavDirections = actions.actionPostLogin(if ((mask and 1) != 0) null else data)
        /**
         * mask + 1 - (mask or 1) equals mask and 1: for mask 3, 3 + 1 - 3 = 1 and data is dropped;
         * for mask 2, 2 + 1 - 3 = 0 and data is kept.
         */
        @JvmStatic
        fun dispatchPostLoginAlt(actions: PhotoTanNavActions4, data: PostLoginData?, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionPostLoginAlt(if ((mask + 1 - (mask or 1)) != 0) null else data)
        /**
         * Same bit 1 rule as dispatchPostLogin, but the result comes from actionPostLoginBack.
         */
        @JvmStatic
        fun dispatchPostLoginFlow(actions: PhotoTanNavActions4, data: PostLoginData?, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionPostLoginBack(if ((mask and 1) != 0) null else data)
        /**
         * Bits 1, 2 and 4 null the text, error and challenge, and bit 8 forces the flag to true,
         * so mask 9 yields null text with the flag true.
         */
        @JvmStatic
        fun dispatchChallengeError(
            actions: PhotoTanNavActions4,
            text: String?,
            error: PhotoTanError?,
            challenge: PushTanChallenge?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections {
            val effectiveText = if ((mask and 1) != 0) null else text
            val effectiveError = if ((mask and 2) != 0) null else error
            val effectiveChallenge = if ((mask and 4) != 0) null else challenge
            val effectiveFlag = if ((mask and 8) != 0) true else flag
            return ComposeDefaults.DEFAULT.actionChallengeError(effectiveText, effectiveError, effectiveChallenge, effectiveFlag)
        }
        /**
         * Bit 1 would stand for purpose, which has no default and passes through unchanged; bit 2
         * resets the flag to false.
         */
        @JvmStatic
        fun dispatchPurpose(actions: PhotoTanNavActions4, purpose: Purpose, flag: Boolean, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionPurposeData(purpose, if ((mask and 2) != 0) false else flag)
        /**
         * Same as dispatchPurpose but in the add-minus-or form: mask 6 gives 6 + 2 - 6 = 2, so the
         * flag becomes false.
         */
        @JvmStatic
        fun dispatchPurposeAlt(actions: PhotoTanNavActions4, purpose: Purpose, flag: Boolean, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionPurposeFlag(purpose, if ((mask + 2 - (mask or 2)) != 0) false else flag)
        /**
         * Bit 1 defaults the flag to true.
         */
        @JvmStatic
        fun dispatchFlag(actions: PhotoTanNavActions4, flag: Boolean, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionFlag(if ((mask and 1) != 0) true else flag)
        @JvmStatic
        fun dispatchDataPurpose(actions: PhotoTanNavActions4, data: PostLoginData?, purpose: Purpose?, flag: Boolean, mask: Int, marker: Any?): NavDirections {
            val effectiveData = if ((mask and 1) != 0) null else data
            val effectivePurpose = if ((mask + 2 - (mask or 2)) != 0) null else purpose
            // Bit 4 test written as a negated equality: mask 4 gives 4 + 4 - 4 = 4, not zero, so
            // the flag becomes false.
            val effectiveFlag = if (!(((mask + 4) - (mask or 4)) == 0)) false else flag
            return ComposeDefaults.DEFAULT.actionDataPurpose(effectiveData, effectivePurpose, effectiveFlag)
        }
        @JvmStatic
        fun dispatchDataPurposeAlt(
            actions: PhotoTanNavActions4,
            data: PostLoginData?,
            purpose: Purpose?,
            flag: Boolean,
            mask: Int,
            marker: Any?
        ): NavDirections {
            val effectiveData = if ((mask and 1) != 0) null else data
            val effectivePurpose = if ((mask and 2) != 0) null else purpose
            val effectiveFlag = if ((mask + 4 - (mask or 4)) != 0) false else flag
            return ComposeDefaults.DEFAULT.actionDataPurposeAlt(effectiveData, effectivePurpose, effectiveFlag)
        }
        /**
         * Six bits map in order to the six arguments: the first flag defaults to true, the other
         * two flags to false and the objects to null; mask 34 nulls only the content and the
         * challenge.
         */
        @JvmStatic
        fun dispatchSnackBar(
            actions: PhotoTanNavActions4,
            firstFlag: Boolean,
            content: SnackBarContent?,
            secondFlag: Boolean,
            thirdFlag: Boolean,
            app: App2App?,
            challenge: PushTanChallenge?,
            mask: Int,
            marker: Any?
        ): NavDirections {
            val effectiveFirstFlag = if ((mask and 1) != 0) true else firstFlag
            val effectiveContent = if ((mask and 2) != 0) null else content
            val effectiveSecondFlag = if ((mask and 4) != 0) false else secondFlag
            val effectiveThirdFlag = if ((mask and 8) != 0) false else thirdFlag
            val effectiveApp = if ((mask and 16) != 0) null else app
            val effectiveChallenge = if ((mask and 32) != 0) null else challenge
            return ComposeDefaults.DEFAULT.actionSnackBar(effectiveFirstFlag, effectiveContent, effectiveSecondFlag, effectiveThirdFlag, effectiveApp, effectiveChallenge)
        }
        /**
         * Bit 1 makes the flag true, while bits 2 and 4 null the data and the purpose.
         */
        @JvmStatic
        fun dispatchFlagDataPurpose(actions: PhotoTanNavActions4, flag: Boolean, data: PostLoginData?, purpose: Purpose?, mask: Int, marker: Any?): NavDirections {
            val effectiveFlag = if ((mask and 1) != 0) true else flag
            val effectiveData = if ((mask and 2) != 0) null else data
            val effectivePurpose = if ((mask and 4) != 0) null else purpose
            return ComposeDefaults.DEFAULT.actionFlagDataPurpose(effectiveFlag, effectiveData, effectivePurpose)
        }
        @JvmStatic
        fun dispatchFlagAlt(actions: PhotoTanNavActions4, flag: Boolean, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionFlagAlt(if ((mask and 1) != 0) true else flag)
        /**
         * Unlike dispatchFlagAlt, a set bit 1 here defaults the flag to false.
         */
        @JvmStatic
        fun dispatchFlagOther(actions: PhotoTanNavActions4, flag: Boolean, mask: Int, marker: Any?): NavDirections = ComposeDefaults.DEFAULT.actionFlagOther(if ((mask and 1) != 0) false else flag)
    }

    /**
     * The only route built here rather than through ComposeDefaults.DEFAULT; account and security
     * pass straight into AccountDetailDirections.
     */
    fun openAccountDirections(account: OneSpanAccount, security: Int): NavDirections {
        return AccountDetailDirections(account, security)
    }

    fun actionPostLogin(postLoginData: PostLoginData?): NavDirections {
        return ComposeDefaults.DEFAULT.actionPostLogin(postLoginData)
    }

    fun toStartDirections(): NavDirections {
        return ComposeDefaults.DEFAULT.actionStart()
    }

    fun toErrorDirections(): NavDirections {
        return ComposeDefaults.DEFAULT.actionError()
    }

    /**
     * Cancelling leads to the accounts route, not to a dedicated cancel action.
     */
    fun toCancelDirections(): NavDirections {
        return ComposeDefaults.DEFAULT.actionAccounts()
    }

    fun purposeDirections(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
        return ComposeDefaults.DEFAULT.toPurposeDirections(postLoginData, purpose)
    }
}
