package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Builds navigation directions for screen transitions. Each public method hands its arguments, in
 * declared order, together with a fixed id to dispatchDirection. That router picks a branch by the
 * remainder of the id over a runtime-derived divisor and constructs the matching NavDirections,
 * and dispatch exposes the same router for any id. The result is cast to NavDirections, so a
 * remainder with no branch returns null and that cast throws.
 */
class PhotoTanDirections7 internal constructor() {
  /**
   * The id and the nullable data travel together as vararg elements, so the router reads the data
   * back as args[0].
   */
  public fun openLoginConfirm(data: PostLoginData? = null): NavDirections = dispatchDirection(
      0xA42CF, data) as NavDirections

  public fun openPushTanWait(data: PostLoginData? = null): NavDirections = dispatchDirection(
      0x675EC, data) as NavDirections

  public fun openTransactionDetail(data: PostLoginData?): NavDirections =
      dispatchDirection(0x7795D, data) as NavDirections

  public fun openStart(): NavDirections = dispatchDirection(0xAA41C) as NavDirections

  /**
   * Arguments reach the router in exactly this order, and signClosePopup defaults to true, unlike
   * the flag on openLoginPurposeFlag.
   */
  public fun openError(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    signClosePopup: Boolean = true,
  ): NavDirections = dispatchDirection(0xA01F7, message, error, challenge, signClosePopup) as
      NavDirections

  public fun openSetup(): NavDirections = dispatchDirection(0x4AFEC) as NavDirections

  public fun openPurposeDialog(purpose: Purpose, exit: Boolean): NavDirections =
      dispatchDirection(0x614A7, purpose, exit) as NavDirections

  public fun openPurposeConfirm(purpose: Purpose, exit: Boolean = false): NavDirections =
      dispatchDirection(0x81B88, purpose, exit) as NavDirections

  public fun openFlag(enterApp: Boolean = true): NavDirections = dispatchDirection(0x22757, enterApp) as
      NavDirections

  public fun openCancel(): NavDirections = dispatchDirection(0x8FE8C) as NavDirections

  public fun openLoginPurpose(data: PostLoginData, purpose: Purpose): NavDirections
      = dispatchDirection(0x14457, data, purpose) as NavDirections

  public fun openLoginPurposeFlag(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    signClosePopup: Boolean = false,
  ): NavDirections = dispatchDirection(0x38C14, data, purpose, signClosePopup) as NavDirections

  public fun openLoginFlag(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    ghostDetection: Boolean = false,
  ): NavDirections = dispatchDirection(0x89D45, data, purpose, ghostDetection) as
      NavDirections

  /**
   * All six values are required, and the router reads them by position as args[0] to args[5], so
   * reordering the parameters here needs the same change in the branch that builds
   * App2AppDirections.
   */
  public fun openApp2App(
    app2App: Boolean,
    content: SnackBarContent?,
    contact: Boolean,
    keys: Boolean,
    app: App2App?,
    challenge: PushTanChallenge?,
  ): NavDirections = dispatchDirection(0x8BDB4, app2App, content, contact, keys, app,
      challenge) as NavDirections

  public fun openDataPurpose(
    app2App: Boolean,
    data: PostLoginData?,
    purpose: Purpose?,
  ): NavDirections = dispatchDirection(0x32ACD, app2App, data, purpose) as NavDirections

  public fun openToggle(multihopReceivedEvent: Boolean): NavDirections =
      dispatchDirection(0x5D3D4, multihopReceivedEvent) as NavDirections

  public fun openClose(whenMappedException: Boolean = false): NavDirections = dispatchDirection(0xBE875,
      whenMappedException) as NavDirections

  /**
   * Lets callers pass any id directly; the return value is untyped and may be null.
   */
  public fun dispatch(
    methodId: Int,
    vararg args: Any?,
  ): Any? = dispatchDirection(methodId, *args)

  // Routes a method id to its body; the divisor is computed at runtime.
  private fun dispatchDirection(methodId: Int, vararg args: Any?): Any? {
    // Any remainder outside 1 to 17 falls through to the final null.
    when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
      // Each branch reads args by index, so a call with fewer elements than a branch reads throws
      // ArrayIndexOutOfBoundsException.
      1 -> return LoginConfirmDirections(args[0] as PostLoginData?)
      2 -> return PushTanWaitDirections(args[0] as PostLoginData?)
      3 -> return TransactionDetailDirections(args[0] as
          PostLoginData?)
      // Branches 4, 6 and 10 take no arguments and wrap only a navigation action id.
      4 -> return ActionOnlyNavDirections(NavActionIds.actionStart)
      // args[3] is cast to a non-null Boolean, so a null fourth element throws instead of falling
      // back to a default.
      5 -> return ErrorDirections(args[0] as String?, args[1]
          as PhotoTanError?, args[2] as PushTanChallenge?, args[3] as Boolean)
      6 -> return ActionOnlyNavDirections(NavActionIds.actionSetup)
      7 -> return PurposeDialogDirections(args[0] as Purpose,
          args[1] as Boolean)
      8 -> return PurposeConfirmDirections(args[0] as Purpose,
          args[1] as Boolean)
      9 -> return FlagDirections(args[0] as Boolean)
      10 -> return ActionOnlyNavDirections(NavActionIds.actionCancel)
      // Both casts here are non-null, so this branch rejects a null PostLoginData or Purpose with
      // an exception.
      11 -> return LoginPurposeFlagDirections(args[0] as PostLoginData,
          args[1] as Purpose)
      // Branches 12 and 13 read the same three values with identical casts but build different
      // direction types.
      12 -> return LoginPurposeDirections(args[0] as PostLoginData?,
          args[1] as Purpose?, args[2] as Boolean)
      13 -> return PurposeDetailDirections(args[0] as PostLoginData?,
          args[1] as Purpose?, args[2] as Boolean)
      14 -> return App2AppDirections(args[0] as Boolean, args[1] as
          SnackBarContent?, args[2] as Boolean, args[3] as Boolean, args[4] as App2App?, args[5] as
          PushTanChallenge?)
      15 -> return DataPurposeDirections(args[0] as Boolean, args[1] as
          PostLoginData?, args[2] as Purpose?)
      16 -> return ToggleDirections(args[0] as Boolean)
      17 -> return CloseDirections(args[0] as Boolean)
    }
    return null
  }
}
