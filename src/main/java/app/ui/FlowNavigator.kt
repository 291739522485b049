/*
 * Builds NavDirections for navigation, each method passing its arguments unchanged to one
 * NavGraphDirections action, except errorChallenge. The class holds no state, so its methods can
 * be called in any order.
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
 * Navigation directions that delegate to the actions of [NavGraphDirections].
 */
class FlowNavigator {

  fun toHome(): NavDirections = NavGraphDirections.actionDefault()

  fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
    NavGraphDirections.actionPostLoginPurpose(data, purpose)

  /**
   * Method and action names differ here: toAuthenticate uses actionCancel, toFinish uses
   * actionHome and toHome uses actionDefault.
   */
  fun toAuthenticate(): NavDirections = NavGraphDirections.actionCancel()

  fun toFinish(): NavDirections = NavGraphDirections.actionHome()

  fun postLoginAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionData(data)

  /**
   * This and postLoginPurposeAlt share parameters and defaults but target actionPostLogin and
   * actionPostLoginAlt respectively.
   */
  fun postLoginPurpose(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, isNext)

  fun postLoginPurposeAlt(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    isNext: Boolean = false
  ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, isNext)

  /**
   * The parameter named purpose holds SnackBarContent, not Purpose; a bare call passes isReg true
   * and false or null elsewhere.
   */
  fun snackBar(
    isReg: Boolean = true,
    purpose: SnackBarContent? = null,
    isNext: Boolean = false,
    isPending: Boolean = false,
    app: App2App? = null,
    challenge: PushTanChallenge? = null
  ): NavDirections = NavGraphDirections.actionSnackBar(isReg, purpose, isNext, isPending, app, challenge)

  fun boolPostLogin(isReg: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
    NavGraphDirections.actionToggleData(isReg, data, purpose)

  fun boolOnly(isReg: Boolean = true): NavDirections = NavGraphDirections.actionFlag(isReg)

  /**
   * Defaults isReg to false, whereas boolOnly defaults it to true.
   */
  fun boolOnlyAlt(isReg: Boolean = false): NavDirections = NavGraphDirections.actionToggle(isReg)

  fun purposeDirections(purpose: Purpose, isNext: Boolean = false): NavDirections =
    NavGraphDirections.actionPurposeFlag(purpose, isNext)

  fun purposeFlag(purpose: Purpose, isNext: Boolean = false): NavDirections =
    NavGraphDirections.actionPurposeFlagAlt(purpose, isNext)

  fun loginData(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionDataAlt(data)

  fun loginDataAlt(data: PostLoginData? = null): NavDirections = NavGraphDirections.actionPostLoginData(data)

  /**
   * Unlike the other isNext parameters here, this one defaults to true.
   */
  fun flag(isNext: Boolean = true): NavDirections = NavGraphDirections.actionToggleAlt(isNext)

  /**
   * Constructs ErrorChallengeDirections directly rather than through NavGraphDirections.
   */
  fun errorChallenge(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    navInto: Boolean = true
  ): NavDirections = ErrorChallengeDirections(message, error, challenge, navInto)
}
