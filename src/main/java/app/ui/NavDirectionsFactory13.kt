/*
 * Supplies navigation directions, mostly by forwarding arguments to NavGraphDirections actions.
 * Default parameter values let callers leave out flags, data or purpose. The companion holds
 * mutable static settings and, once when the class is first loaded, runs an initializer. That
 * initializer derives two names from seeded keys and uses reflection to set the named static field
 * to null. Any failure there is swallowed, so loading the class never fails because of it.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App
import java.lang.reflect.Field

class NavDirectionsFactory13 {

    companion object {
        @JvmStatic
        var attemptLimit = 3

        @JvmStatic
        var pendingTag: String? = null

        @JvmStatic
        var pendingHolder: Any? = null

        @JvmStatic
        var mode = 2

        @JvmStatic
        var appContext: Context? = null

        @JvmStatic
        var state = 1

        // Decodes a class and field name, then reflectively clears that static field.
        init {
            val seed = RandomSource2.nextIntSeeded()
            val mask = 0x441c79ce xor 0xcb6682ff.toInt()
            // mask.inv() and seed or (seed.inv() and mask) equals seed xor mask, so the key is
            // both seeds xor mask, cut to 16 bits.
            val key = (ShortKeySource.getIntSeed() xor (mask.inv() and seed or (seed.inv() and mask))).toShort()
            // One slot per input character; the loop fills at most that many.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = Codec.forIndex(code)
                val value = codec.width(code)
                val shifted = key + index
                // (shifted and value) + (shifted or value) equals shifted + value; for shifted 5
                // and value 3 that is 1 + 7 = 8. Each character is thus shifted by the key plus
                // its position before the codec maps it back.
                codes[index] = codec.offset((shifted and value) + (shifted or value))
                index++
            }
            // Only the first index slots, the ones the loop wrote, form the class name.
            val className = String(codes, 0, index)
            // (a or b) and (a.inv() or b.inv()) equals a xor b, so mask2 is the xor of the two
            // constants.
            val mask2 = (0x39208a2b or 0x6a24236a) and (958433835.inv() or 1780753258.inv())
            // The field name is decoded with two 16-bit keys, each a seed xor a constant.
            val fieldName = StringCipher.decodeWithKeys(
                "",
                (SeedGenerator2.getIntSeed() xor (1215685151.inv() and 0x48758e8e or (1215663758.inv() and 0x4875e21f))).toShort(),
                (SeedGenerator2.getIntSeed() xor ((mask2 or 0x53049fd4) and (mask2.inv() or 1392811988.inv()))).toShort()
            )
            // A missing class or field, a non-static field or a refused write all land in the
            // catch and are ignored.
            try {
                val clazz = Class.forName(className)
                val field: Field = if (false) {
                    clazz.getField(fieldName)
                } else {
                    // getDeclaredField finds a field declared directly on the class, whatever its
                    // visibility, but not an inherited one.
                    clazz.getDeclaredField(fieldName)
                }
                // Needed so that a private field can be written.
                field.isAccessible = true
                // A null receiver only works for a static field; otherwise set throws and the
                // catch absorbs it.
                field.set(null, null)
            } catch (neverMind: Throwable) {
            }
        }
    }

    fun getFirstStepDirections(): NavDirections =
        NavGraphDirections.actionDefault()

    fun getSecondStepDirections(): NavDirections =
        NavGraphDirections.actionCancel()

    fun getThirdStepDirections(): NavDirections =
        NavGraphDirections.actionHome()

    fun getPostLoginDirections(
        postLoginData: PostLoginData,
        purpose: Purpose,
    ): NavDirections = NavGraphDirections.actionPostLoginPurpose(
        postLoginData,
        purpose
    )

    fun getDirectionsForData(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(postLoginData)

    fun getDirectionsForDataAlt(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(postLoginData)

    fun getDirectionsForDataOther(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(postLoginData)

    /**
     * Builds ErrorChallengeDirections directly rather than through NavGraphDirections; the flag
     * defaults to true.
     */
    fun getErrorChallengeDirections(
        str: String? = null,
        photoTanError: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        z: Boolean = true,
    ): NavDirections = ErrorChallengeDirections(str, photoTanError, pushTanChallenge, z)

    fun getPurposeDirections(
        purpose: Purpose,
        z: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPurposeFlag(
        purpose,
        z
    )

    fun getPurposeDirectionsAlt(
        purpose: Purpose,
        z: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPurposeFlagAlt(
        purpose,
        z
    )

    fun getFlagDirections(z: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(z)

    fun getDataPurposeDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        z: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLogin(
        postLoginData,
        purpose,
        z
    )

    fun getDataPurposeDirectionsAlt(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        z: Boolean = false,
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(
        postLoginData,
        purpose,
        z
    )

    /**
     * Only the first flag defaults to true; the other flags default to false and the objects to
     * null.
     */
    fun getSnackBarDirections(
        z: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        z2: Boolean = false,
        z3: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null,
    ): NavDirections = NavGraphDirections.actionSnackBar(
        z,
        snackBarContent,
        z2,
        z3,
        app2App,
        pushTanChallenge
    )

    fun getFlagDataPurposeDirections(
        z: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
    ): NavDirections =
        NavGraphDirections.actionToggleData(
            z,
            postLoginData,
            purpose
        )

    fun getFlagOnlyDirections(z: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(z)

    /**
     * Same shape as getFlagOnlyDirections, but here the flag defaults to false.
     */
    fun getFlagOnlyDirectionsAlt(z: Boolean = false): NavDirections =
        NavGraphDirections.actionToggleAlt(z)
}
