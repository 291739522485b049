/*
 * Builds NavDirections for the navigation graph. Every action method packs an id and its arguments
 * into a vararg array, and a dispatcher picks the NavGraphDirections factory by the id's
 * remainder, then casts the arguments back by position. The first four actions go through the
 * instance dispatch. The rest go through the companion's staticDispatch. Default parameter values
 * are filled in here before dispatch, so each factory gets a value for every parameter.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavDirections6 {
  public fun actionHome(): NavDirections =
      dispatch(332081) as NavDirections

  public fun actionTransactionDone(): NavDirections =
      dispatch(730578) as NavDirections

  public fun actionError(): NavDirections =
      dispatch(606049) as NavDirections

  /**
   * Sends any id and arguments into the instance dispatcher. An id whose remainder matches no
   * branch returns null, and the arguments must come in the order that branch casts them.
   */
  public fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  // Maps an action id to the matching navigation action.
  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
    1 -> NavGraphDirections.Companion.actionHome()
    2 -> NavGraphDirections.Companion.actionTransactionDone()
    3 -> NavGraphDirections.Companion.actionError()
    4 -> {
      // Both casts are non-null, so this branch needs a PostLoginData followed by a Purpose.
      val data = os[0] as PostLoginData
      val purpose = os[1] as Purpose
      NavGraphDirections.Companion.actionPostLogin(data, purpose)
    }
    else -> null
  }

  /**
   * This variant takes a non-null purpose and goes through the instance dispatcher. The nullable
   * overloads below use staticDispatch instead.
   */
  public fun actionPostLogin(
    data: PostLoginData,
    purpose: Purpose,
  ): NavDirections = dispatch(373594, data, purpose) as NavDirections

  public fun actionPostLogin(data: PostLoginData? = null): NavDirections =
      staticDispatch(564543, data) as NavDirections

  public fun actionUnauthorized(data: PostLoginData? = null): NavDirections =
      staticDispatch(307182, data) as NavDirections

  public fun actionLoginSuccess(data: PostLoginData? = null): NavDirections =
      staticDispatch(788699, data) as NavDirections

  /**
   * hasTanResult defaults to true here. All four values are passed on in declaration order, which
   * matches the casts in staticDispatch.
   */
  public fun actionApp2AppMoneySendCheck(
    message: String? = null,
    error: PhotoTanError? = null,
    challenge: PushTanChallenge? = null,
    hasTanResult: Boolean = true,
  ): NavDirections = staticDispatch(539640, message, error, challenge, hasTanResult) as NavDirections

  public fun actionEnterAliasFromTanStatus(purpose: Purpose, hasTanResult: Boolean = false):
      NavDirections = staticDispatch(74729, purpose, hasTanResult) as NavDirections

  public fun actionShowLoginBanners(hasLoginBanners: Boolean = true): NavDirections =
      staticDispatch(664172, hasLoginBanners) as NavDirections

  /**
   * Unlike the single-argument overload, this one also passes on a nullable purpose and the
   * hasTanResult flag.
   */
  public fun actionPostLogin(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    hasTanResult: Boolean = false,
  ): NavDirections = staticDispatch(415113, data, purpose, hasTanResult) as NavDirections

  public fun actionPostLoginAfterTransaction(
    data: PostLoginData? = null,
    purpose: Purpose? = null,
    hasTransactionResult: Boolean = false,
  ): NavDirections = staticDispatch(116242, data, purpose, hasTransactionResult) as NavDirections

  /**
   * Six arguments travel by position. If these parameters are reordered, the matching casts in
   * staticDispatch must be reordered too. Otherwise a cast fails or a value lands in the wrong
   * factory parameter.
   */
  public fun actionLaunchCloseAccountScreen(
    hasParcelableExtra: Boolean = true,
    result: SnackBarContent? = null,
    channelInApp: Boolean = false,
    hasTanToken: Boolean = false,
    deepLink: App2App? = null,
    trustDevice: PushTanChallenge? = null,
  ): NavDirections = staticDispatch(705685, hasParcelableExtra, result, channelInApp, hasTanToken,
      deepLink, trustDevice) as NavDirections

  public fun actionActivatePushTan(
    disableSensitiveMode: Boolean = true,
    data: PostLoginData? = null,
    purpose: Purpose? = null,
  ): NavDirections = staticDispatch(589458, disableSensitiveMode, data, purpose) as NavDirections

  public fun actionBackToWebViewLogin(isRemoveApp: Boolean = true): NavDirections =
      staticDispatch(755499, isRemoveApp) as NavDirections

  public fun actionMainToOffline(isOffline: Boolean = false): NavDirections =
      staticDispatch(514742, isOffline) as NavDirections

  public companion object {
    // Maps an action id to the matching navigation action with already resolved arguments.
    @JvmStatic
    public fun staticDispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
      // The nullable casts accept null, so these branches pass a missing PostLoginData straight to
      // the factory.
      7 -> NavGraphDirections.Companion.actionPostLogin(os[0] as PostLoginData?)
      8 -> NavGraphDirections.Companion.actionUnauthorized(os[0] as PostLoginData?)
      9 -> NavGraphDirections.Companion.actionLoginSuccess(os[0] as PostLoginData?)
      10 -> NavGraphDirections.Companion.actionApp2AppMoneySendCheck(os[0] as String?,
          os[1] as PhotoTanError?, os[2] as PushTanChallenge?, os[3] as Boolean)
      // Here Purpose is cast as non-null, unlike in the PostLogin branches.
      11 -> NavGraphDirections.Companion.actionEnterAliasFromTanStatus(os[0] as Purpose,
          os[1] as Boolean)
      12 -> NavGraphDirections.Companion.actionShowLoginBanners(os[0] as Boolean)
      13 -> NavGraphDirections.Companion.actionPostLogin(os[0] as PostLoginData?, os[1] as Purpose?,
          os[2] as Boolean)
      14 -> NavGraphDirections.Companion.actionPostLoginAfterTransaction(os[0] as PostLoginData?,
          os[1] as Purpose?, os[2] as Boolean)
      15 -> NavGraphDirections.Companion.actionLaunchCloseAccountScreen(os[0] as Boolean,
          os[1] as SnackBarContent?, os[2] as Boolean, os[3] as Boolean, os[4] as App2App?,
          os[5] as PushTanChallenge?)
      16 -> NavGraphDirections.Companion.actionActivatePushTan(os[0] as Boolean,
          os[1] as PostLoginData?, os[2] as Purpose?)
      17 -> NavGraphDirections.Companion.actionBackToWebViewLogin(os[0] as Boolean)
      // Any remainder other than the ones handled here returns null.
      18 -> NavGraphDirections.Companion.actionMainToOffline(os[0] as Boolean)
      else -> null
    }
  }
}
