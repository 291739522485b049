/*
 * Chooses where to navigate after login from the biometric flag, the controller's custom-message
 * state and the account list. Each choice is also reported to the controller as a one-entry dialog
 * map under a shared key. Branches are tested in order, so the account-count checks run only with
 * biometrics on and no custom message.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.PostLoginData

/**
 * Both values are fixed per instance, but each call reads the controller's current
 * hasCustomMessage, so repeated calls can take different branches.
 */
class LoginDirectionsLambda2(
    val withBiometrics: Boolean,
    val controller: PhotoTanLoginViewModel2,
) : Function1<List<OneSpanAccount>, NavDirections> {
    override fun invoke(accounts: List<OneSpanAccount>): NavDirections {
        // Map key shared by every branch
        val key = StringDecoder.decode("", (PseudoRandom.nextInt() xor 0xFFFF9A5F.toInt()).toShort())

        // This branch wins even when accounts are present, giving a biometric purpose on top of
        // the default post-login data.
        if (withBiometrics && controller.hasCustomMessage) {

            val dummyPostLoginData = ComposeDefaults.DEFAULT
            val enabledMessage = PostLoginData(controller.params.account.loginNumber)

            val secondaryLoginData = dummyPostLoginData.actionPostLoginPurpose(
                enabledMessage,
                PhotoTanPurpose(PurposeType.BIOMETRIC)
            )

            val seedMask = SeedGenerator2.getIntSeed() xor 0xDCB1E1D4.toInt()
            val inverseMaskShort = (SecureRandomSource.getSeedInt() xor seedMask).toShort()

            // Decode the map value code point by code point
            val encodedValue = ""
            val valueReader = CodePointReader(encodedValue)
            // The array is sized in UTF-16 units, which is at least the code-point count, so it
            // cannot overflow. The String constructor below copies only the filled prefix.
            val valueCodePoints = IntArray(encodedValue.length)
            var valueLength = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is shifted within its codec's index space by the mask xor its
                // position, so equal input characters at different positions map differently.
                valueCodePoints[valueLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (inverseMaskShort.toInt() xor valueLength))
                valueLength++
            }
            controller.showDialog(mapOf(key to String(valueCodePoints, 0, valueLength)))

            return secondaryLoginData
        }

        // Example: with biometrics off and a custom message, both the purpose and the dialog value
        // are CUSTOM_MESSAGE. Without a custom message, both are LOGIN.
        if (!withBiometrics) {

            val enabledMessage = ComposeDefaults.DEFAULT
            val baseDestination =
                enabledMessage.actionPostLoginPurpose(
                    purpose = PhotoTanPurpose(PurposeType.CUSTOM_MESSAGE.takeIf { controller.hasCustomMessage } ?: PurposeType.LOGIN),
                    data = PostLoginData(controller.params.account.loginNumber)
                )

            controller.showDialog(
                mapOf(key to (PurposeType.CUSTOM_MESSAGE.takeIf { controller.hasCustomMessage } ?: PurposeType.LOGIN).name)
            )

            return baseDestination
        }

        // Exactly one account: its login number goes into the purpose
        if (accounts.size == 1) {

            val enabledMessage = ComposeDefaults.DEFAULT
            val pinResetDestination =
                enabledMessage.actionPurposeFlag(
                    PhotoTanPurpose(PurposeType.PIN_RESET, accounts.first().loginNumber),
                    false
                )

            val inverseMaskShort = (SecureRandomSource.getSeedInt() xor 0xFFFF98E6.toInt()).toShort()

            // Decode the map value code point by code point
            val encodedValue = ""
            val valueReader = CodePointReader(encodedValue)
            val valueCodePoints = IntArray(encodedValue.length)
            var valueLength = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                valueCodePoints[valueLength] =
                    codec.fromIndex(codec.toIndex(codePoint) + (inverseMaskShort + valueLength))
                valueLength++
            }
            controller.showDialog(mapOf(key to String(valueCodePoints, 0, valueLength)))

            return pinResetDestination
        }

        // Reached for zero accounts as well as for two or more.
        val purpose = AccountPurpose.DEFAULT
        val baseDestination =
            AccountPurposeDirections(purpose)

        val seedMask = SeedGenerator.getSeedInt() xor 0x05081FC5
        val stepMask = SeedGenerator.getSeedInt() xor 0x0508695E
        // Each short pairs a fresh seed with one of the two masks, and both shorts go to the
        // cipher together.
        val inverseMaskShort1 = (SeedGenerator.getSeedInt() xor seedMask).toShort()
        val inverseMaskShort2 = (SeedGenerator.getSeedInt() xor stepMask).toShort()

        val decodedValue = StringCipher.decode("", inverseMaskShort1, inverseMaskShort2)
        controller.showDialog(mapOf(key to decodedValue))

        return baseDestination
    }
}
