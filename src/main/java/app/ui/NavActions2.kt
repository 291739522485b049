/*
 * Builds NavDirections objects by sending every public call through one of two dispatchers that
 * choose a case from an integer code. The companion's *Default methods pass a fixed code, the
 * receiver, their arguments, a bit mask and a trailing object to dispatchStatic. It casts the
 * vararg elements back to their types, resets the arguments chosen by the mask, and calls a
 * NavGraphDirections factory or the ErrorChallengeDirections constructor. The instance methods do
 * the same through dispatchInstance, with no mask. The case that runs is the code's remainder
 * modulo a value built from a constant and KeySource.getSeedInt(), so the codes depend on that
 * seed.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class NavActions2 {

  companion object {
    @JvmField
    var BLOCK_BITS: Int = 512
    @JvmField
    var BLOCK_SIZE: Int = 64
    @JvmField
    var GROUP_SIZE: Int = 4
    /**
     * Holds 64 Int values, the same count as BLOCK_SIZE. Because it is a var array, both the
     * reference and its elements can be changed.
     */
    @JvmField
    var ROUND_CONSTANTS: IntArray = intArrayOf(
        1116352408, 1899447441, -1245643825, -373957723,
        961987163, 1508970993, -1841331548, -1424204075,
        -670586216, 310598401, 607225278, 1426881987,
        1925078388, -2132889090, -1680079193, -1046744716,
        -459576895, -272742522, 264347078, 604807628,
        770255983, 1249150122, 1555081692, 1996064986,
        -1740746414, -1473132947, -1341970488, -1084653625,
        -958395405, -710438585, 113926993, 338241895,
        666307205, 773529912, 1294757372, 1396182291,
        1695183700, 1986661051, -2117940946, -1838011259,
        -1564481375, -1474664885, -1035236496, -949202525,
        -778901479, -694614492, -200395387, 275423344,
        430227734, 506948616, 659060556, 883997877,
        958139571, 1322822218, 1537002063, 1747873779,
        1955562222, 2024104815, -2067236844, -1933114872,
        -1866530822, -1538233109, -1090935817, -965641998
    )

    // The *Default methods replace every argument whose bit is set in i with its default value.
    @JvmStatic
    fun loginDataActionDefault(navActions: NavActions2?, data: PostLoginData?, i: Int, obj: Any?): NavDirections = dispatchStatic(290578, navActions, data, i, obj) as NavDirections

    /**
     * Each wrapper casts the dispatcher's result to NavDirections, so a code whose remainder
     * matches no case throws instead of returning null.
     */
    @JvmStatic
    fun postLoginActionDefault(navActions: NavActions2?, data: PostLoginData?, i: Int, obj: Any?): NavDirections = dispatchStatic(215861, navActions, data, i, obj) as NavDirections

    @JvmStatic
    fun afterLoginActionDefault(navActions: NavActions2?, data: PostLoginData?, i: Int, obj: Any?): NavDirections = dispatchStatic(755492, navActions, data, i, obj) as NavDirections

    @JvmStatic
    fun errorActionDefault(navActions: NavActions2?, s: String?, e: PhotoTanError?, challenge: PushTanChallenge?, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(149447, navActions, s, e, challenge, z, i, obj) as NavDirections

    @JvmStatic
    fun purposeActionDefault(navActions: NavActions2?, purpose: Purpose, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(415112, navActions, purpose, z, i, obj) as NavDirections

    @JvmStatic
    fun purposeSwitchActionDefault(navActions: NavActions2?, purpose: Purpose, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(406811, navActions, purpose, z, i, obj) as NavDirections

    @JvmStatic
    fun enabledActionDefault(navActions: NavActions2?, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(547946, navActions, z, i, obj) as NavDirections

    @JvmStatic
    fun loginDataPurposeActionDefault(navActions: NavActions2?, data: PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(440021, navActions, data, purpose, z, i, obj) as NavDirections

    @JvmStatic
    fun snackBarActionDefault(navActions: NavActions2?, z: Boolean, content: SnackBarContent?, z1: Boolean, z2: Boolean, app: App2App?, challenge: PushTanChallenge?, i: Int, obj: Any?): NavDirections = dispatchStatic(74734, navActions, z, content, z1, z2, app, challenge, i, obj) as NavDirections

    @JvmStatic
    fun flaggedLoginActionDefault(navActions: NavActions2?, z: Boolean, data: PostLoginData?, purpose: Purpose?, i: Int, obj: Any?): NavDirections = dispatchStatic(16621, navActions, z, data, purpose, i, obj) as NavDirections

    @JvmStatic
    fun toggleActionDefault(navActions: NavActions2?, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(647574, navActions, z, i, obj) as NavDirections

    @JvmStatic
    fun switchActionDefault(navActions: NavActions2?, z: Boolean, i: Int, obj: Any?): NavDirections = dispatchStatic(273985, navActions, z, i, obj) as NavDirections

    /**
     * objArr must follow the wrapper's order: receiver, arguments, mask, trailing object. A
     * shorter array or a wrong type throws IndexOutOfBoundsException or ClassCastException.
     */
    @JvmStatic
    fun dispatchStatic(i: Int, vararg objArr: Any?): Any? {
      val directions: NavDirections?
      when (i % (0xda69ca01.toInt() xor KeySource.getSeedInt())) {
        8 -> {
          val navActions = objArr[0] as NavActions2?
          val data = objArr[1] as PostLoginData?
          val mask = objArr[2] as Int
          objArr[3]
          // The infix or binds looser than minus, and -1 - x is the bitwise inverse of x, so the
          // test reduces to mask and 1. For mask 3: -1 - 3 = -4, -4 or -2 = -2, and -1 - (-2) = 1,
          // so data becomes null.
          val resolvedData = if (-1 - (-1 - mask or (-1 - 1)) != 0) null else data
          directions = NavGraphDirections.actionData(resolvedData)
        }
        9 -> {
          val navActions = objArr[0] as NavActions2?
          val data = objArr[1] as PostLoginData?
          val mask = objArr[2] as Int
          objArr[3]
          // (mask + 1) - (mask or 1) equals mask and 1, because a + b = (a or b) + (a and b). Mask
          // 5 gives 6 - 5 = 1; mask 4 gives 5 - 5 = 0. Overflow wraps on both sides, so
          // Int.MAX_VALUE still gives 1.
          val resolvedData = if ((mask + 1) - (mask or 1) != 0) null else data
          directions = NavGraphDirections.actionDataAlt(resolvedData)
        }
        10 -> {
          val navActions = objArr[0] as NavActions2?
          val data = objArr[1] as PostLoginData?
          val mask = objArr[2] as Int
          objArr[3]
          val resolvedData = if (-1 - (-1 - mask or (-1 - 1)) != 0) null else data
          directions = NavGraphDirections.actionPostLoginData(resolvedData)
        }
        11 -> {
          val navActions = objArr[0] as NavActions2?
          val text = objArr[1] as String?
          val error = objArr[2] as PhotoTanError?
          val challenge = objArr[3] as PushTanChallenge?
          val flag = objArr[4] as Boolean
          val mask = objArr[5] as Int
          objArr[6]
          // Bits 1, 2, 4 and 8 reset text, error, challenge and flag. A set bit 8 yields true, not
          // false.
          val resolvedText = if ((1 and mask) != 0) null else text
          // The same inverse form with 2 reduces to mask and 2.
          val resolvedError = if (-1 - (-1 - mask or (-1 - 2)) != 0) null else error
          val resolvedChallenge = if ((4 and mask) != 0) null else challenge
          val resolvedFlag = if (-1 - (-1 - mask or (-1 - 8)) != 0) true else flag
          // Unlike the other cases, this one calls the ErrorChallengeDirections constructor
          // directly.
          directions = ErrorChallengeDirections(resolvedText, resolvedError, resolvedChallenge, resolvedFlag)
        }
        12 -> {
          val navActions = objArr[0] as NavActions2?
          val purpose = objArr[1] as Purpose
          var flag = objArr[2] as Boolean
          val mask = objArr[3] as Int
          objArr[4]
          // Only bit 2 is checked; bit 1 has no effect on the non-null purpose.
          if ((mask and 2) != 0) {
            flag = false
          }
          directions = NavGraphDirections.actionPurposeFlag(purpose, flag)
        }
        13 -> {
          val navActions = objArr[0] as NavActions2?
          val purpose = objArr[1] as Purpose
          var flag = objArr[2] as Boolean
          val mask = objArr[3] as Int
          objArr[4]
          // (mask + 2) - (mask or 2) reduces to mask and 2, the same test as case 12.
          if (((mask + 2) - (mask or 2)) != 0) {
            flag = false
          }
          directions = NavGraphDirections.actionPurposeFlagAlt(purpose, flag)
        }
        14 -> {
          val navActions = objArr[0] as NavActions2?
          val flag = objArr[1] as Boolean
          val mask = objArr[2] as Int
          objArr[3]
          // A set bit 1 defaults the flag to true.
          val resolvedFlag = if (((mask + 1) - (mask or 1)) != 0) true else flag
          directions = NavGraphDirections.actionFlag(resolvedFlag)
        }
        15 -> {
          val navActions = objArr[0] as NavActions2?
          val data = objArr[1] as PostLoginData?
          val purpose = objArr[2] as Purpose?
          val flag = objArr[3] as Boolean
          val mask = objArr[4] as Int
          objArr[5]
          // Bits 1, 2 and 4 reset data, purpose and flag. For mask 6, data is kept, purpose
          // becomes null and flag false.
          val resolvedData = if (-1 - (-1 - mask or (-1 - 1)) != 0) null else data
          val resolvedPurpose = if (((mask + 2) - (2 or mask)) != 0) null else purpose
          val resolvedFlag = if ((mask and 4) != 0) false else flag
          directions = NavGraphDirections.actionPostLogin(resolvedData, resolvedPurpose, resolvedFlag)
        }
        16 -> {
          val navActions = objArr[0] as NavActions2?
          val flag = objArr[1] as Boolean
          val snackBarContent = objArr[2] as SnackBarContent?
          val secondFlag = objArr[3] as Boolean
          val thirdFlag = objArr[4] as Boolean
          val app2App = objArr[5] as App2App?
          val challenge = objArr[6] as PushTanChallenge?
          val mask = objArr[7] as Int
          objArr[8]
          // Bit 1 forces the first flag to true, while bits 4 and 8 force the second and third
          // flags to false. Mask 33 gives true and a null challenge and keeps the rest.
          val resolvedFlag = if ((1 and mask) != 0) true else flag
          val resolvedSnackBarContent = if (((mask + 2) - (2 or mask)) != 0) null else snackBarContent
          val resolvedSecondFlag = if ((4 and mask) != 0) false else secondFlag
          val resolvedThirdFlag = if ((8 and mask) != 0) false else thirdFlag
          val resolvedApp2App = if ((16 and mask) != 0) null else app2App
          // The inverse form with 32 tests mask and 32.
          val resolvedChallenge = if (-1 - (-1 - mask or (-1 - 32)) != 0) null else challenge
          directions = NavGraphDirections.actionSnackBar(resolvedFlag, resolvedSnackBarContent, resolvedSecondFlag, resolvedThirdFlag, resolvedApp2App, resolvedChallenge)
        }
        17 -> {
          val navActions = objArr[0] as NavActions2?
          val flag = objArr[1] as Boolean
          val data = objArr[2] as PostLoginData?
          val purpose = objArr[3] as Purpose?
          val mask = objArr[4] as Int
          objArr[5]
          // Bits 1, 2 and 4 reset the flag to true and data and purpose to null.
          val resolvedFlag = if (-1 - (-1 - mask or (-1 - 1)) != 0) true else flag
          val resolvedData = if ((2 and mask) != 0) null else data
          val resolvedPurpose = if ((mask and 4) != 0) null else purpose
          directions = NavGraphDirections.actionToggleData(resolvedFlag, resolvedData, resolvedPurpose)
        }
        18 -> {
          val navActions = objArr[0] as NavActions2?
          val flag = objArr[1] as Boolean
          val mask = objArr[2] as Int
          objArr[3]
          // Cases 18 and 19 test the same bit but default to opposite values: true here, false in
          // case 19.
          val resolvedFlag = if (((mask + 1) - (mask or 1)) != 0) true else flag
          directions = NavGraphDirections.actionToggle(resolvedFlag)
        }
        19 -> {
          val navActions = objArr[0] as NavActions2?
          val flag = objArr[1] as Boolean
          val mask = objArr[2] as Int
          objArr[3]
          val resolvedFlag = if (((mask + 1) - (mask or 1)) != 0) false else flag
          directions = NavGraphDirections.actionToggleAlt(resolvedFlag)
        }
        else -> return null
      }
      return directions
    }
  }

  /**
   * Instance actions take no mask; the remainder must fall in cases 1 to 4 of dispatchInstance, or
   * the cast throws.
   */
  fun simpleAction(): NavDirections = dispatchInstance(473215) as NavDirections

  fun plainAction(): NavDirections = dispatchInstance(506424) as NavDirections

  /**
   * Passes any code and arguments straight through, returning null instead of throwing when no
   * case matches.
   */
  fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInstance(i, *objArr)

  fun emptyAction(): NavDirections = dispatchInstance(431707) as NavDirections

  /**
   * data and purpose reach case 4 in this order, where both are cast to non-null types.
   */
  fun loginPurposeAction(data: PostLoginData, purpose: Purpose): NavDirections = dispatchInstance(315480, data, purpose) as NavDirections

  private fun dispatchInstance(i: Int, vararg objArr: Any?): Any? {
    val directions: NavDirections
    // Uses the same divisor as dispatchStatic, so a different seed from KeySource changes the case
    // selection of both dispatchers.
    when (i % (0xda69ca01.toInt() xor KeySource.getSeedInt())) {
      1 -> directions = NavGraphDirections.actionDefault()
      2 -> directions = NavGraphDirections.actionCancel()
      3 -> directions = NavGraphDirections.actionHome()
      4 -> {
        // These are non-null casts: a null argument throws NullPointerException, and swapped
        // arguments throw ClassCastException.
        val data = objArr[0] as PostLoginData
        val purpose = objArr[1] as Purpose
        directions = NavGraphDirections.actionPostLoginPurpose(data, purpose)
      }
      else -> return null
    }
    return directions
  }
}
