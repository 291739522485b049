package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Navigation directions that delegate to the actions of [NavGraphDirections].
 */
class FlowNavigator {

  fun toHome(): NavDirections = NavGraphDirections.home()

  fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
    NavGraphDirections.postLogin(data, purpose)

  fun toAuthenticate(): NavDirections = NavGraphDirections.authenticate()

  fun toFinish(): NavDirections = NavGraphDirections.finish()

  fun postLoginAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.postLoginAlt(data)

  fun postLoginPurpose(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = NavGraphDirections.postLoginPurpose(data, purpose, isNext)

  fun postLoginPurposeAlt(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = NavGraphDirections.postLoginPurposeAlt(data, purpose, isNext)

  fun snackBar(
    isReg: Boolean = true,
    purpose: SnackBarContent? = null,
    isNext: Boolean = false,
    isPending: Boolean = false,
    app: App2App? = null,
    challenge: PushTanChallenge? = null
  ): NavDirections = NavGraphDirections.snackBar(isReg, purpose, isNext, isPending, app, challenge)

  fun boolPostLogin(isReg: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
    NavGraphDirections.boolPostLogin(isReg, data, purpose)

  fun boolOnly(isReg: Boolean = true): NavDirections = NavGraphDirections.boolOnly(isReg)

  fun boolOnlyAlt(isReg: Boolean = false): NavDirections = NavGraphDirections.boolOnlyAlt(isReg)

  fun purposeDirections(purpose: Purpose, isNext: Boolean = false): NavDirections =
    NavGraphDirections.purposeDirections(purpose, isNext)

  fun purposeFlag(purpose: Purpose, isNext: Boolean = false): NavDirections =
    NavGraphDirections.purposeFlag(purpose, isNext)

  fun loginData(data: PostLoginData? = null): NavDirections = NavGraphDirections.loginData(data)

  fun loginDataAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.loginDataAlt(data)

  fun flag(isNext: Boolean = true): NavDirections = NavGraphDirections.flag(isNext)

  fun errorChallenge(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    navInto: Boolean = true
  ): NavDirections = NavGraphDirections.errorChallenge(message, error, challenge, navInto)
}
