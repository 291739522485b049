package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Navigation directions that delegate to the actions of [FlowGraphDirections].
 */
class FlowNavigator {

  fun toHome(): NavDirections = FlowGraphDirections.home()

  fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
    FlowGraphDirections.postLogin(data, purpose)

  fun toAuthenticate(): NavDirections = FlowGraphDirections.authenticate()

  fun toFinish(): NavDirections = FlowGraphDirections.finish()

  fun postLoginAlt(data: PostLoginData? = null): NavDirections = FlowGraphDirections.postLoginAlt(data)

  fun postLoginPurpose(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = FlowGraphDirections.postLoginPurpose(data, purpose, isNext)

  fun postLoginPurposeAlt(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = FlowGraphDirections.postLoginPurposeAlt(data, purpose, isNext)

  fun snackBar(
    isReg: Boolean = true,
    purpose: SnackBarContent? = null,
    isNext: Boolean = false,
    isPending: Boolean = false,
    app: App2App? = null,
    challenge: PushTanChallenge? = null
  ): NavDirections = FlowGraphDirections.snackBar(isReg, purpose, isNext, isPending, app, challenge)

  fun boolPostLogin(isReg: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
    FlowGraphDirections.boolPostLogin(isReg, data, purpose)

  fun boolOnly(isReg: Boolean = true): NavDirections = FlowGraphDirections.boolOnly(isReg)

  fun boolOnlyAlt(isReg: Boolean = false): NavDirections = FlowGraphDirections.boolOnlyAlt(isReg)

  fun purposeDirections(purpose: Purpose, isNext: Boolean = false): NavDirections =
    FlowGraphDirections.purposeDirections(purpose, isNext)

  fun purposeFlag(purpose: Purpose, isNext: Boolean = false): NavDirections =
    FlowGraphDirections.purposeFlag(purpose, isNext)

  fun loginData(data: PostLoginData? = null): NavDirections = FlowGraphDirections.loginData(data)

  fun loginDataAlt(data: PostLoginData? = null): NavDirections = FlowGraphDirections.loginDataAlt(data)

  fun flag(isNext: Boolean = true): NavDirections = FlowGraphDirections.flag(isNext)

  fun errorChallenge(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    navInto: Boolean = true
  ): NavDirections = FlowGraphDirections.errorChallenge(message, error, challenge, navInto)
}
