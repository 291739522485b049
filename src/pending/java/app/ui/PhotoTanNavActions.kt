/*
 * Gathers the app's navigation targets (settings, overview, help, login, challenge, error, snack
 * bar and others) behind one class, and every property and method forwards its arguments unchanged
 * to ComposeDefaults.DEFAULT. The class holds no state, so instances are interchangeable and calls
 * may come in any order. What it adds is default arguments, and these differ between destinations:
 * noAlternativeLogin defaults to true for error, flag, transaction and info directions but to
 * false for challenge, app switch, full login, purpose login and cancel.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavActions {
    
    /**
     * This and the two properties below use custom getters rather than stored values, so every
     * read calls ComposeDefaults.DEFAULT again instead of reusing an earlier result.
     */
    val settingsDirections: NavDirections
        get() = ComposeDefaults.DEFAULT.settingsDirections()

    val overviewDirections: NavDirections
        get() = ComposeDefaults.DEFAULT.overviewDirections()

    val helpDirections: NavDirections
        get() = ComposeDefaults.DEFAULT.helpDirections()

    /**
     * This is the only method with no default arguments and an explicitly declared return type;
     * the others infer their types from ComposeDefaults.DEFAULT.
     */
    fun getPurposeDirections(
        input: PostLoginData,
        authenticationPurpose: Purpose
    ): NavDirections {
        return ComposeDefaults.DEFAULT.purposeDirections(input, authenticationPurpose)
    }

    /**
     * Omitting postLoginData forwards null; the login, confirm and retry variants each take only
     * this one optional argument.
     */
    fun getLoginDirections(postLoginData: PostLoginData? = null) =
        ComposeDefaults.DEFAULT.loginDirections(postLoginData)

    fun getConfirmDirections(postLoginData: PostLoginData? = null) =
        ComposeDefaults.DEFAULT.confirmDirections(postLoginData)

    fun getRetryDirections(postLoginData: PostLoginData? = null) =
        ComposeDefaults.DEFAULT.retryDirections(postLoginData)

    /**
     * Every argument is optional; a call with none forwards three nulls and noAlternativeLogin =
     * true.
     */
    fun getErrorDirections(
        errorString: String? = null,
        errorInfo: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        noAlternativeLogin: Boolean = true
    ) = ComposeDefaults.DEFAULT.errorDirections(
        errorString, errorInfo, pushTanChallenge, noAlternativeLogin
    )

    fun getChallengeDirections(
        purpose: Purpose,
        noAlternativeLogin: Boolean = false
    ) = ComposeDefaults.DEFAULT.challengeDirections(purpose, noAlternativeLogin)

    fun getAppSwitchDirections(
        purpose: Purpose,
        noAlternativeLogin: Boolean = false
    ) = ComposeDefaults.DEFAULT.appSwitchDirections(purpose, noAlternativeLogin)

    fun getFlagDirections(
        noAlternativeLogin: Boolean = true
    ) = ComposeDefaults.DEFAULT.flagDirections(noAlternativeLogin)

    fun getFullLoginDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        noAlternativeLogin: Boolean = false
    ) = ComposeDefaults.DEFAULT.fullLoginDirections(
        postLoginData, purpose, noAlternativeLogin
    )

    fun getPurposeLoginDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        noAlternativeLogin: Boolean = false
    ) = ComposeDefaults.DEFAULT.purposeLoginDirections(
        postLoginData, purpose, noAlternativeLogin
    )

    /**
     * Here purpose is a Boolean defaulting to true, while the other five arguments default to
     * false or null; all six are forwarded in declaration order.
     */
    fun getSnackBarDirections(
        purpose: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        automatic: Boolean = false,
        onlyRemote: Boolean = false,
        fail: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ) = ComposeDefaults.DEFAULT.snackBarDirections(
        purpose, snackBarContent, automatic, onlyRemote, fail, pushTanChallenge
    )

    /**
     * The parameter named pushTanChallenge is of type Purpose and is forwarded as the third
     * argument.
     */
    fun getTransactionDirections(
        noAlternativeLogin: Boolean = true,
        postLoginData: PostLoginData? = null,
        pushTanChallenge: Purpose? = null
    ) = ComposeDefaults.DEFAULT.transactionDirections(
        noAlternativeLogin, postLoginData, pushTanChallenge
    )

    fun getInfoDirections(
        noAlternativeLogin: Boolean = true
    ) = ComposeDefaults.DEFAULT.infoDirections(noAlternativeLogin)

    /**
     * Defaults noAlternativeLogin to false, unlike getInfoDirections just above, which defaults it
     * to true.
     */
    fun getCancelDirections(
        noAlternativeLogin: Boolean = false
    ) = ComposeDefaults.DEFAULT.cancelDirections(noAlternativeLogin)
}
