/*
 * Builds navigation directions for the login, push-TAN and snackbar flows by routing every public
 * call through one of two index-based dispatchers. Instance methods pass a fixed index to
 * dispatchInternal. The @JvmStatic wrappers pass a factory, the real arguments, an Int bit mask
 * and a trailing value to dispatchStaticInternal, which swaps each masked argument for a default
 * before building the directions. Both dispatchers reduce the index modulo a divisor derived from
 * SecureRandomSource, so the branch that runs depends on that seed.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

object NavDirectionsFactory5 {
  /**
   * The dispatcher's result is cast to NavDirections, so an index whose remainder matches no case
   * returns null and the cast throws.
   */
  fun loginPurposeDirections(data: PostLoginData, purpose: Purpose): NavDirections = dispatchInternal(
      348688,
      data,
      purpose
  ) as NavDirections

  /**
   * Wrappers of this shape share one argument order: the factory, which no case reads, then the
   * real parameters, then the Int mask, then a trailing value that no case reads either.
   */
  @JvmStatic
  fun loginDataDirectionsDefault(factory: NavDirectionsFactory5?, data: PostLoginData?,
      count: Int, token: Any?): NavDirections = dispatchStaticInternal(323786, factory, data, count,
      token) as NavDirections

  @JvmStatic
  fun purposeDirectionsDefault(factory: NavDirectionsFactory5?, data: PostLoginData?,
      count: Int, token: Any?): NavDirections = dispatchStaticInternal(41519, factory, data, count,
      token) as NavDirections

  @JvmStatic
  fun purposeFlagDirectionsDefault(factory: NavDirectionsFactory5?, purpose: Purpose, flag: Boolean,
      count: Int, state: Any?): NavDirections = dispatchStaticInternal(630964, factory, purpose, flag,
      count, state) as NavDirections

  fun snackBarDirections(): NavDirections = dispatchInternal(738883) as NavDirections

  @JvmStatic
  fun challengeDirectionsDefault(factory: NavDirectionsFactory5?, string: String?,
      error: PhotoTanError?, challenge: PushTanChallenge?, empty: Boolean, flags: Int,
      marker: Any?): NavDirections =
      dispatchStaticInternal(772097, factory, string, error, challenge, empty, flags, marker) as
          NavDirections

  @JvmStatic
  fun purposeFlagDirectionsAlt(factory: NavDirectionsFactory5?, purpose: Purpose, flag: Boolean,
      count: Int, state: Any?): NavDirections = dispatchStaticInternal(332093, factory, purpose, flag,
      count, state) as NavDirections

  fun pushTanHintDirections(): NavDirections = dispatchInternal(190947) as NavDirections

  fun pushTanStartDirections(): NavDirections = dispatchInternal(332082) as NavDirections

  @JvmStatic
  fun flagDirectionsDefault(factory: NavDirectionsFactory5?, flag: Boolean, count: Int, marker: Any?):
      NavDirections = dispatchStaticInternal(788705, factory, flag, count, marker) as NavDirections

  fun pushTanWaitDirections(): NavDirections = dispatchInternal(332083) as NavDirections

  @JvmStatic
  fun dataPurposeFlagDirectionsDefault(factory: NavDirectionsFactory5?, data: PostLoginData?,
      purpose: Purpose?, flag: Boolean, count: Int, token: Any?): NavDirections =
      dispatchStaticInternal(639270, factory, data, purpose, flag, count, token) as NavDirections

  @JvmStatic
  fun dataPurposeFlagDirectionsAlt(factory: NavDirectionsFactory5?, data: PostLoginData?,
      purpose: Purpose?, flag: Boolean, count: Int, token: Any?): NavDirections =
      dispatchStaticInternal(166057, factory, data, purpose, flag, count, token) as NavDirections

  @JvmStatic
  fun dataPurposeDirectionsDefault(factory: NavDirectionsFactory5?, data: PostLoginData?,
      count: Int, token: Any?): NavDirections = dispatchStaticInternal(622660, factory, data, count,
      token) as NavDirections

  @JvmStatic
  fun contentAppDirectionsAlt(factory: NavDirectionsFactory5?, flag: Boolean, snackBarContent:
      SnackBarContent?, bss: Boolean, manual: Boolean, app2App: App2App?, pushTanChallenge:
      PushTanChallenge?, flags: Int, state: Any?): NavDirections =
      dispatchStaticInternal(547950, factory, flag, snackBarContent, bss, manual, app2App,
          pushTanChallenge, flags, state) as NavDirections

  /**
   * Reaches only dispatchInternal, so none of the masked static branches can be called through it.
   */
  fun dispatch(methodIndex: Int, vararg args: Any?): Any? = dispatchInternal(methodIndex, *args)

  @JvmStatic
  fun flagDataPurposeDirectionsDefault(factory: NavDirectionsFactory5?, flag: Boolean, data:
      PostLoginData?, purpose: Purpose?, count: Int, token: Any?): NavDirections =
      dispatchStaticInternal(41529, factory, flag, data, purpose, count, token) as NavDirections

  @JvmStatic
  fun flagDirectionsAlt(factory: NavDirectionsFactory5?, flag: Boolean, count: Int, marker: Any?):
      NavDirections = dispatchStaticInternal(772106, factory, flag, count, marker) as NavDirections

  @JvmStatic
  fun flagDirectionsThird(factory: NavDirectionsFactory5?, flag: Boolean, count: Int, marker: Any?):
      NavDirections = dispatchStaticInternal(340403, factory, flag, count, marker) as NavDirections

  @JvmStatic
  fun contentAppDirectionsDefault(factory: NavDirectionsFactory5?, flag: Boolean, snackBarContent:
      SnackBarContent?, bss: Boolean, manual: Boolean, app2App: App2App?, pushTanChallenge:
      PushTanChallenge?, flags: Int, state: Any?): NavDirections =
      dispatchStaticInternal(431718, factory, flag, snackBarContent, bss, manual, app2App,
          pushTanChallenge, flags, state) as NavDirections

  /**
   * Handles the directions that take no arguments and the data-and-purpose pair. Branch 4 casts
   * both values to non-null types, so a null or missing argument throws.
   */
  private fun dispatchInternal(methodIndex: Int, vararg args: Any?): Any? {
    // This is the same divisor the other dispatchers here use; if it came out as zero, the
    // remainder would throw ArithmeticException.
    val seed = (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())
    when (methodIndex % seed) {
      // This is the only branch in either dispatcher that builds directions directly from a
      // resource id.
      5 -> return ActionOnlyNavDirections(ResourceIds22.snackBarActionId)
      1 -> return Actions.pushTanHint()
      3 -> return Actions.pushTanWait()
      2 -> return Actions.pushTanStart()
      4 -> {
        val data = args[0] as PostLoginData
        val purpose = args[1] as Purpose
        return Actions.loginPurpose(data, purpose)
      }
      else -> return null
    }
  }

  // Each bit of the mask marks an argument, in order, that falls back to its default value.
  private fun dispatchStaticInternal(methodIndex: Int, vararg args: Any?): Any? {
    // Each branch reads the mask from the slot just after its last real argument, so the mask's
    // position also fixes how many arguments the branch expects.
    val seed = (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())
    when (methodIndex % seed) {
      // Bit 1 covers args[1]. A mask of 1 sends null to Actions.directionsB whatever data was
      // passed, while a mask of 0 passes data as given, null included.
      9 -> {
        val mask = args[2] as Int
        val data = if ((mask and 1) != 0) null else args[1] as PostLoginData?
        return Actions.directionsB(data)
      }
      // Purpose is always cast from args[1] as non-null, and bit 1 is never checked, so a null
      // purpose throws. Only bit 2 matters here and defaults flag to false: with mask 3, flag
      // becomes false and purpose is still required.
      13 -> {
        val mask = args[3] as Int
        val purpose = args[1] as Purpose
        val flag = if ((mask and 2) != 0) false else args[2] as Boolean
        return Actions.purposeFlag(purpose, flag)
      }
      // The three optional values map to bits 1, 2 and 4. Mask 5 gives null data and a false flag,
      // but purpose still comes from args[2].
      17 -> {
        val mask = args[4] as Int
        val data = if ((mask and 1) != 0) null else args[1] as PostLoginData?
        val purpose = if ((mask and 2) != 0) null else args[2] as Purpose?
        val flag = if ((mask and 4) != 0) false else args[3] as Boolean
        return Actions.dataPurposeFlagAlt(data, purpose, flag)
      }
      10 -> {
        val mask = args[2] as Int
        val data = if ((mask and 1) != 0) null else args[1] as PostLoginData?
        return Actions.directionsC(data)
      }
      // Bits 1, 2 and 4 set the string, error and challenge to null, while bit 8 sets empty to
      // true rather than false.
      11 -> {
        val mask = args[5] as Int
        val string = if ((mask and 1) != 0) null else args[1] as String?
        val error = if ((mask and 2) != 0) null else args[2] as PhotoTanError?
        val challenge = if ((mask and 4) != 0) null else args[3] as PushTanChallenge?
        val empty = if ((mask and 8) != 0) true else args[4] as Boolean
        return Actions.challengeDirections(string, error, challenge, empty)
      }
      // Branches 15 and 20 default flag to true and branch 21 defaults it to false, so the same
      // mask of 1 yields opposite flags.
      15 -> {
        val mask = args[2] as Int
        val flag = if ((mask and 1) != 0) true else args[1] as Boolean
        return Actions.flag(flag)
      }
      // Six optional values use bits 1 through 32. For mask 38 (32 + 4 + 2), snackBarContent and
      // pushTanChallenge become null and bss becomes false, while flag, manual and app2App come
      // from args[1], args[4] and args[5].
      18 -> {
        val mask = args[7] as Int
        val flag = if ((mask and 1) != 0) true else args[1] as Boolean
        val snackBarContent = if ((mask and 2) != 0) null else args[2] as SnackBarContent?
        val bss = if ((mask and 4) != 0) false else args[3] as Boolean
        val manual = if ((mask and 8) != 0) false else args[4] as Boolean
        val app2App = if ((mask and 16) != 0) null else args[5] as App2App?
        val pushTanChallenge = if ((mask and 32) != 0) null else args[6] as PushTanChallenge?
        return Actions.contentApp(flag, snackBarContent, bss, manual, app2App, pushTanChallenge)
      }
      20 -> {
        val mask = args[2] as Int
        val flag = if ((mask and 1) != 0) true else args[1] as Boolean
        return Actions.flagA(flag)
      }
      21 -> {
        val mask = args[2] as Int
        val flag = if ((mask and 1) != 0) false else args[1] as Boolean
        return Actions.flagB(flag)
      }
      8 -> {
        val mask = args[2] as Int
        val data = if ((mask and 1) != 0) null else args[1] as PostLoginData?
        return Actions.directionsA(data)
      }
      // Here flag comes first, so bit 1 defaults it to true and data and purpose move to bits 2
      // and 4, unlike the data-first order of branches 16 and 17.
      19 -> {
        val mask = args[4] as Int
        val flag = if ((mask and 1) != 0) true else args[1] as Boolean
        val data = if ((mask and 2) != 0) null else args[2] as PostLoginData?
        val purpose = if ((mask and 4) != 0) null else args[3] as Purpose?
        return Actions.flagDataPurpose(flag, data, purpose)
      }
      // Uses the same argument handling as branch 13, including the required purpose, but
      // constructs PurposeFlagDirections directly instead of going through Actions.
      12 -> {
        val mask = args[3] as Int
        val purpose = args[1] as Purpose
        val flag = if ((mask and 2) != 0) false else args[2] as Boolean
        return PurposeFlagDirections(purpose, flag)
      }
      16 -> {
        val mask = args[4] as Int
        val data = if ((mask and 1) != 0) null else args[1] as PostLoginData?
        val purpose = if ((mask and 2) != 0) null else args[2] as Purpose?
        val flag = if ((mask and 4) != 0) false else args[3] as Boolean
        return Actions.dataPurposeFlag(data, purpose, flag)
      }
      // Reads the same nine-slot layout as branch 18, with true as the default flag, but builds
      // ContentAppDirections directly.
      14 -> {
        val mask = args[7] as Int
        val flag = if ((mask and 1) != 0) true else args[1] as Boolean
        val snackBarContent = if ((mask and 2) != 0) null else args[2] as SnackBarContent?
        val bss = if ((mask and 4) != 0) false else args[3] as Boolean
        val manual = if ((mask and 8) != 0) false else args[4] as Boolean
        val app2App = if ((mask and 16) != 0) null else args[5] as App2App?
        val pushTanChallenge = if ((mask and 32) != 0) null else args[6] as PushTanChallenge?
        return ContentAppDirections(flag, snackBarContent, bss, manual, app2App, pushTanChallenge)
      }
      else -> return null
    }
  }
}
