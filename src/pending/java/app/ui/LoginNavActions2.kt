package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavActions2 {

    // Selects the member by the key modulo a runtime-provided divisor.
    fun dispatch(key: Int, vararg args: Any?): Any? =
        when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> navigateToStart()
            2 -> navigateToSuccess()
            3 -> navigateToError()
            4 -> navigateToPurposeLogin(args[0] as PostLoginData, args[1] as Purpose)
            else -> null
        }

    fun navigateToStart(): NavDirections {
        return ComposeDefaults.DEFAULT.startAction()
    }
    fun navigateToSuccess(): NavDirections {
        return ComposeDefaults.DEFAULT.successAction()
    }
    fun navigateToError(): NavDirections {
        return ComposeDefaults.DEFAULT.errorAction()
    }
    fun navigateToPurposeLogin(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
        return ComposeDefaults.DEFAULT.purposeLoginAction(postLoginData, purpose)
    }
     fun loginDirections(postLoginData: PostLoginData? = null) = ComposeDefaults.DEFAULT.loginAction(postLoginData)
     fun pinDirections(postLoginData: PostLoginData? = null) = ComposeDefaults.DEFAULT.pinAction(postLoginData)
     fun confirmDirections(postLoginData: PostLoginData? = null) = ComposeDefaults.DEFAULT.confirmAction(postLoginData)
     fun pushTanDirections(message: String? = null, error: PhotoTanError? = null, pushTanChallenge: PushTanChallenge? = null, flag: Boolean = true) = ComposeDefaults.DEFAULT.pushTanAction(message, error, pushTanChallenge, flag)
     fun purposeDirections(purpose: Purpose, flag: Boolean = false) = ComposeDefaults.DEFAULT.purposeAction(purpose, flag)
     fun purposeMinimalDirections(purpose: Purpose, flag: Boolean = false) = ComposeDefaults.DEFAULT.purposeMinimalAction(purpose, flag)
     fun flagDirections(flag: Boolean = true) = ComposeDefaults.DEFAULT.flagAction(flag)
     fun flagOnlyDirections(flag: Boolean = true) = ComposeDefaults.DEFAULT.flagOnlyAction(flag)
     fun pinOnlyDirections(flag: Boolean = false) = ComposeDefaults.DEFAULT.pinOnlyAction(flag)
     fun dataPurposeDirections(postLoginData: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) = ComposeDefaults.DEFAULT.dataPurposeAction(postLoginData, purpose, flag)
     fun dataPurposeOptionDirections(postLoginData: PostLoginData? = null, purpose: Purpose? = null, flag: Boolean = false) = ComposeDefaults.DEFAULT.dataPurposeOptionAction(postLoginData, purpose, flag)
     fun snackBarDirections(flag: Boolean = true, snackBarContent: SnackBarContent? = null, secondFlag: Boolean = false, thirdFlag: Boolean = false, app2App: App2App? = null, pushTanChallenge: PushTanChallenge? = null) = ComposeDefaults.DEFAULT.snackBarAction(flag, snackBarContent, secondFlag, thirdFlag, app2App, pushTanChallenge)
     fun dataPurposeFlagDirections(flag: Boolean = true, postLoginData: PostLoginData? = null, purpose: Purpose? = null) = ComposeDefaults.DEFAULT.dataPurposeFlagAction(flag, postLoginData, purpose)
}
