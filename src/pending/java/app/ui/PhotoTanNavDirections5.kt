/*
 * Builds navigation directions by sending each call through one of two numeric switches. Typed
 * instance openers pass a fixed code and positional arguments to dispatchInternal, which reduces
 * the code by a divisor computed at runtime from DispatchKey, then returns ready-made directions
 * or delegates to ComposeDefaults.DEFAULT. The companion's static Defaults functions pass the
 * receiver, the raw values and a bitmask to dispatchDefaults, which replaces flagged arguments
 * with defaults before building or delegating. Both switches return null for an unmatched code,
 * and every typed wrapper casts the result to NavDirections.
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

class PhotoTanNavDirections5 {
  /**
   * Each typed opener forwards a fixed code plus its arguments, in order, to dispatchInternal and
   * casts the result; if the code's remainder matches no case, the switch returns null and the
   * cast throws instead of returning.
   */
  fun  openHome() : NavDirections = dispatchInternal(647557) as
      NavDirections

  fun  openSettings() : NavDirections = dispatchInternal(41512) as
      NavDirections

  fun  openTransactionList() : NavDirections = dispatchInternal(99627)
      as NavDirections

  /**
   * Exposes the same switch to callers that hold only a numeric code; the result is untyped and
   * may be null, so such callers must check it themselves.
   */
  public fun dispatch(i: Int, vararg os: Any?): Any? =
      dispatchInternal(i, *os)

  /**
   * The message is nullable and is forwarded unchanged in os[0], so a null message reaches the
   * switch as is.
   */
  fun  openMessage(s: String?) : NavDirections = dispatchInternal(249064, s)
      as NavDirections

  fun  openPostLogin(data: PostLoginData, purpose: Purpose) : NavDirections =
      dispatchInternal(58119, data, purpose) as NavDirections

  fun  openSimpleAction() : NavDirections = dispatchInternal(232462) as
      NavDirections

  fun  openChallenge(challenge: PushTanChallenge) : NavDirections =
      dispatchInternal(373597, challenge) as NavDirections

  // Selects the directions for an action code; the modulus is derived at runtime.
  private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
    // Arguments are read by position from os, so each caller's argument order must match the case
    // it reaches; too few arguments raises an index exception and a wrong type a
    // ClassCastException.
    when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
      // Cases 1 and 2 take no arguments and hand off to ComposeDefaults.DEFAULT.
      1->return ComposeDefaults.DEFAULT.openHome()
      2->return ComposeDefaults.DEFAULT.openSettings()
      // Cases 3 and 6 wrap a fixed action id from ResourceIds22 in argument-free directions.
      3->return ActionOnlyNavDirections(ResourceIds22.transactionListActionId)
      4->{
        // Cast to String?, so a null message is accepted and passed on to MessageDirections.
        val s = os[0] as String?
        return MessageDirections(s)
      }
      5->{
        // Both casts are non-null, so a null or wrongly typed argument throws here before any
        // delegation happens.
        val data = os[0] as PostLoginData
        val purpose = os[1] as Purpose
        return ComposeDefaults.DEFAULT.openPostLogin(data, purpose)
      }
      6->return ActionOnlyNavDirections(ResourceIds22.simpleActionId)
      7->{
        // A null challenge fails this non-null cast rather than reaching ChallengeDirections.
        val challenge = os[0] as PushTanChallenge
        return ChallengeDirections(challenge)
      }
    }
    return null
  }

  /**
   * Static entry points callable from Java; each takes the receiver or null, the raw values, a
   * bitmask i and a trailing o, and forwards all of them in that order to dispatchDefaults.
   */
  companion object {
    @JvmStatic
    fun  openChallengeDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, o: Any?):
        NavDirections = dispatchDefaults(614366, instance, data, purpose, z, i,
        o) as NavDirections

    @JvmStatic
    fun  openBooleanDefaults(instance: PhotoTanNavDirections5?, z: Boolean, i:
        Int, o: Any?): NavDirections = dispatchDefaults(473238, instance, z, i,
        o) as NavDirections

    @JvmStatic
    fun  openMessageDefaults(instance: PhotoTanNavDirections5?, message: String?,
        i: Int, o: Any?): NavDirections = dispatchDefaults(581157, instance,
        message, i, o) as NavDirections

    @JvmStatic
    fun  openRetryDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, i: Int, o: Any?): NavDirections =
        dispatchDefaults(531340, instance, data, i, o) as NavDirections

    @JvmStatic
    fun  openFlagDefaults(instance: PhotoTanNavDirections5?, z: Boolean, data:
        PostLoginData?, purpose: Purpose?, i: Int, o: Any?): NavDirections
        = dispatchDefaults(249082, instance, z, data, purpose, i, o) as
        NavDirections

    @JvmStatic
    fun  openErrorDefaults(instance: PhotoTanNavDirections5?, message: String?,
        error: PhotoTanError?, challenge: PushTanChallenge?, z2:
        Boolean, i: Int, o: Any?): NavDirections = dispatchDefaults(99637,
        instance, message, error, challenge, z2, i, o) as NavDirections

    @JvmStatic
    fun  openPurposeDefaults(instance: PhotoTanNavDirections5?, purpose: Purpose,
        z: Boolean, i: Int, o: Any?): NavDirections =
        dispatchDefaults(357000, instance, purpose, z, i, o) as NavDirections

    @JvmStatic
    fun  openPurposeAltDefaults(instance: PhotoTanNavDirections5?, purpose:
        Purpose, z: Boolean, i: Int, o: Any?): NavDirections =
        dispatchDefaults(41525, instance, purpose, z, i, o) as NavDirections

    @JvmStatic
    fun  openAppDefaults(instance: PhotoTanNavDirections5?, z: Boolean, content:
        SnackBarContent?, z2: Boolean, z3: Boolean, app: App2App?,
        challenge: PushTanChallenge?, i: Int, o: Any?): NavDirections =
        dispatchDefaults(747196, instance, z, content, z2, z3, app,
        challenge, i, o) as NavDirections

    @JvmStatic
    fun  openDataDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, i: Int, o: Any?): NavDirections =
        dispatchDefaults(49822, instance, data, i, o) as NavDirections

    @JvmStatic
    fun  openLoginAltDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, o: Any?):
        NavDirections = dispatchDefaults(290590, instance, data, purpose, z, i,
        o) as NavDirections

    @JvmStatic
    fun  openLoginPurposeDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, purpose: Purpose?, z: Boolean, i: Int, o: Any?):
        NavDirections = dispatchDefaults(589461, instance, data, purpose, z, i,
        o) as NavDirections

    @JvmStatic
    fun  openAppAltDefaults(instance: PhotoTanNavDirections5?, z: Boolean,
        content: SnackBarContent?, z2: Boolean, z3: Boolean, app:
        App2App?, challenge: PushTanChallenge?, i: Int, o: Any?): NavDirections
        = dispatchDefaults(738899, instance, z, content, z2, z3, app,
        challenge, i, o) as NavDirections

    @JvmStatic
    fun  openFlagOnlyDefaults(instance: PhotoTanNavDirections5?, z: Boolean, i: Int,
        o: Any?): NavDirections = dispatchDefaults(157761, instance, z, i, o)
        as NavDirections

    @JvmStatic
    fun  openAltDataDefaults(instance: PhotoTanNavDirections5?, data:
        PostLoginData?, i: Int, o: Any?): NavDirections =
        dispatchDefaults(315487, instance, data, i, o) as NavDirections

    // Applies the default values selected by the bits of the mask argument.
    @JvmStatic
    public fun dispatchDefaults(i: Int, vararg os: Any?): Any? {
       // In every case the mask sits directly after the value arguments, and bit 1 shl k belongs
       // to the k-th value argument counted from zero; a set bit replaces that argument with its
       // default (null, true or false), a clear bit keeps the caller's value.
       when(i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            10-> {
               val data = os[1] as PostLoginData?
               val mask = os[2] as Int
               // With mask 1, data1 is null even when data was given; with mask 0, data passes
               // through to openData unchanged.
               val data1 = if ((mask and 1) != 0) null else data
               return ComposeDefaults.DEFAULT.openData(data1)
            }
            11-> {
               val data = os[1] as PostLoginData?
               val mask = os[2] as Int
               val data1 = if ((mask and 1) != 0) null else data
               // Same decoding as case 10, delegating to openAltData.
               return ComposeDefaults.DEFAULT.openAltData(data1)
            }
            12-> {
               val data = os[1] as PostLoginData?
               val mask = os[2] as Int
               val data1 = if ((mask and 1) != 0) null else data
               // Same decoding again, delegating to openRetry.
               return ComposeDefaults.DEFAULT.openRetry(data1)
            }
            13->{
               val message = os[1] as String?
               val error = os[2] as PhotoTanError?
               val challenge = os[3] as PushTanChallenge?
               val z2 = os[4] as Boolean
               val mask = os[5] as Int
               // Example: mask 5 (bits 1 and 4) nulls message and challenge but keeps error, and z
               // keeps z2 because bit 8 is clear; mask 8 alone forces z to true.
               val message1 = if ((mask and 1) != 0) null else message
               val error1 = if ((mask and 2) != 0) null else error
               val challenge1 = if ((mask and 4) != 0) null else challenge
               val z = if ((mask and 8) != 0) true else z2
               return ErrorDirections(message1, error1, challenge1, z)
            }
            14-> {
               val purpose = os[1] as Purpose
               val z = os[2] as Boolean
               val mask = os[3] as Int
               // Purpose is the first value and has no default, so no bit 1 test; bit 2 belongs to
               // z, the second value.
               val z1 = if ((mask and 2) != 0) false else z
               return ComposeDefaults.DEFAULT.openPurpose(purpose, z1)
            }
            15->{
               val purpose = os[1] as Purpose
               var z2 = os[2] as Boolean
               val mask = os[3] as Int
               // Same rule as case 14, written as a reassignment of a var.
               if ((mask and 2) != 0) z2 = false
               return ComposeDefaults.DEFAULT.openPurposeAlt(purpose, z2)
            }
            16->{
               val z3 = os[1] as Boolean
               val content = os[2] as SnackBarContent?
               val z6 = os[3] as Boolean
               val z7 = os[4] as Boolean
               val app = os[5] as App2App?
               val challenge = os[6] as PushTanChallenge?
               val mask = os[7] as Int
               // Example: mask 0x21 sets z to true and challenge1 to null, while content, z6, z7
               // and app pass through.
               val z = if ((mask and 1) != 0) true else z3
               val content1 = if ((mask and 2) != 0) null else content
               val z1 = if ((mask and 4) != 0) false else z6
               // Testing == 0 with swapped branches is the same rule: a clear bit 8 keeps z7.
               val z2 = if ((mask and 8) == 0) z7 else false
               val app1 = if ((mask and 0x10) != 0) null else app
               val challenge1 = if ((mask and 0x20) == 0) challenge else null
               return AppChallengeDirections(z, content1, z1, z2, app1, challenge1)
            }
            17-> {
               // Only this case reads os[0]; the cast is non-null, so a null receiver throws
               // before openMessage is called.
               val instance = os[0] as PhotoTanNavDirections5
               val message = os[1] as String?
               val mask = os[2] as Int
               return instance.openMessage(if ((mask and 1) != 0) null else message)
            }
            18->{
               val data = os[1] as PostLoginData?
               val purpose = os[2] as Purpose?
               val z = os[3] as Boolean
               val mask = os[4] as Int
               val data1 = if ((mask and 1) != 0) null else data
               val purpose1 = if ((mask and 2) != 0) null else purpose
               // Bit 4 resets the flag to false, so mask 7 yields LoginPurposeDirections(null,
               // null, false).
               val z1 = if ((mask and 4) != 0) false else z
               return LoginPurposeDirections(data1, purpose1, z1)
            }
            19->{
               val data = os[1] as PostLoginData?
               val purpose = os[2] as Purpose?
               val z3 = os[3] as Boolean
               val mask = os[4] as Int
               val data1 = if ((mask and 1) != 0) null else data
               val purpose1 = if ((mask and 2) != 0) null else purpose
               val z = if ((mask and 4) != 0) false else z3
               // Cases 19 and 20 decode exactly as case 18 but delegate instead of constructing.
               return ComposeDefaults.DEFAULT.openLoginPurpose(data1, purpose1, z)
            }
            20->{
               val data = os[1] as PostLoginData?
               val purpose = os[2] as Purpose?
               val z2 = os[3] as Boolean
               val mask = os[4] as Int
               val data1 = if ((mask and 1) != 0) null else data
               val purpose1 = if ((mask and 2) != 0) null else purpose
               val z = if ((mask and 4) != 0) false else z2
               return ComposeDefaults.DEFAULT.openLoginAlt(data1, purpose1, z)
            }
            21->{
               val z2 = os[1] as Boolean
               val content = os[2] as SnackBarContent?
               val z5 = os[3] as Boolean
               val z6 = os[4] as Boolean
               val app = os[5] as App2App?
               val challenge = os[6] as PushTanChallenge?
               val mask = os[7] as Int
               // Same bit layout as case 16, with the decoded values passed to openAppAlt.
               val z = if ((mask and 1) != 0) true else z2
               val content1 = if ((mask and 2) != 0) null else content
               val z1 = if ((mask and 4) != 0) false else z5
               val z3 = if ((mask and 8) == 0) z6 else false
               val app1 = if ((mask and 0x10) != 0) null else app
               val challenge1 = if ((mask and 0x20) == 0) challenge else null
               return ComposeDefaults.DEFAULT.openAppAlt(z, content1, z1, z3, app1, challenge1)
            }
            22->{
               val z3 = os[1] as Boolean
               val data = os[2] as PostLoginData?
               val purpose = os[3] as Purpose?
               val mask = os[4] as Int
               // The flag comes first here, so bit 1 forces z to true while bits 2 and 4 null data
               // and purpose.
               val z = if ((mask and 1) != 0) true else z3
               val data1 = if ((mask and 2) != 0) null else data
               val purpose1 = if ((mask and 4) != 0) null else purpose
               return ComposeDefaults.DEFAULT.openFlag(z, data1, purpose1)
            }
            23->{
               val b0 = os[1] as Boolean
               val mask = os[2] as Int
               // The flag's default is true in this case but false in case 24, so the same mask 1
               // gives opposite values.
               val z = if ((mask and 1) != 0) true else b0
               return ComposeDefaults.DEFAULT.openFlagOnly(z)
            }
            24->{
               val b0 = os[1] as Boolean
               val mask = os[2] as Int
               val z = if ((mask and 1) != 0) false else b0
               return ComposeDefaults.DEFAULT.openBoolean(z)
            }
        }
       // A remainder that matches no case ends here, and the NavDirections cast in the calling
       // wrapper then throws.
       return null
    }
  }
}
