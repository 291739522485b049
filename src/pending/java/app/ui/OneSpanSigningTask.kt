/*
 * Callable that turns an activation challenge into a signed OneSpanModel. It parses the challenge
 * through the view model's preferences, reads the stored key, and creates a session from the
 * current model's vectors. A zero result leads to OTP signing, and a zero signing result yields a
 * new OneSpanModel. A non-zero code at either step is logged as a warning, then a CodedError
 * carrying that step's code is thrown.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import java.util.concurrent.Callable
import timber.log.Timber

/**
 * Background task that executes OneSpan activation handshakes.
 */
class OneSpanSigningTask(
    @JvmField val viewModel: OneSpanLoginViewModel,
    @JvmField val session: OneSpanModel?,
    @JvmField val activation: ActivationRequest,
) : Callable<OneSpanModel?> {

    /**
     * Both failure paths throw CodedError. A selector that misses branch 867 returns null.
     */
    @Throws(CodedError::class)
    override fun call(): OneSpanModel? = dispatch(689933) as OneSpanModel?

    @Throws(CodedError::class)
    fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

    private fun route(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            867 -> {
                val preferences = viewModel.preferences
                val challenge = activation.challenge
                val activationData = preferences.parseActivation(challenge)
                val seed = preferences.getStoredKey()
                // A null session passes null static and dynamic vectors to createSessionForUser.
                val staticVector = session?.staticVector
                val dynamicVector = session?.dynamicVector
                // The password stays null for both the session and the signing call.
                val password: CharSequence? = null
                val activationResult = AuthUtils.createSessionForUser(
                    staticVector,
                    dynamicVector,
                    activationData,
                    password,
                    seed,
                )
                val activationCode = activationResult.code

                // Detail code passed to the thrown error and the decoded fragments of the failure message.
                val errorDetail = MixKey.value() xor 0x78b715a2
                val firstMix = MixKey.value()
                val firstMask = 0x342ce648 xor 0xb3646ca2.toInt()
                val secondMix = MixKey.value()
                val secondMask = ((-1047786389).inv() and 0x46c4bdd5) or (1187298773.inv() and 0xc18c0c6b.toInt())
                val suffixKey = secondMix xor secondMask
                val suffixFirst = (ShiftKey.value() xor (firstMask xor firstMix)).toShort()
                // The suffix and the separator below are shared by both failure messages.
                val suffix = TextUnmasker.decode("", suffixFirst, (ShiftKey.value() xor suffixKey).toShort())
                val padSeed = PadKey.value()
                val padMask = (0x5777b27d or 0x1661ed36) and (1467462269.inv() or 375516470.inv())
                val padKey = padMask xor padSeed
                val spacerMask = 0x3dbde556 xor 0x3dbd8671
                val spacerFirst = PadKey.value()
                val spacerSecond = PadKey.value()
                val separator = LabelDecoder.decode(
                    "",
                    (spacerFirst xor padKey).toShort(),
                    (spacerMask xor spacerSecond).toShort(),
                )

                // Only code 0 moves on to signing. Any other activation code skips to the logging
                // at the end.
                if (activationCode == 0) {
                    // Signing reuses the first step's data and payload together with the same
                    // activationData, password and seed.
                    val signingResult = AuthUtils.createSignedOtpSession(
                        activationResult.data,
                        activationResult.payload,
                        activationData,
                        password,
                        0L,
                        1,
                        seed,
                    )
                    if (signingResult.code == 0) {
                        val data = activationResult.data
                        val payload = signingResult.payload
                        val identifier = activationData.identifier
                        // The secret is derived from the activation data and the signing payload,
                        // not the activation payload.
                        val secret = preferences.buildSecret(activationResult.data, signingResult.payload)
                        // The returned model pairs the activation data with the signing payload
                        // and carries the signing result's errorName.
                        return OneSpanModel(
                            data,
                            payload,
                            identifier,
                            secret,
                            signingResult.errorName,
                        )
                    }
                    val signingCode = signingResult.code
                    val signingDescription = ConstantsSeed.describeError(signingResult.code)
                    val signingMask = 0x4d642463 xor 0x7e0579fe
                    val signingKey = (862011955.inv() and signingMask) or (signingMask.inv() and 0x33614233)
                    val signingFirst = (
                        SaltKey.value() xor
                            ((938806458.inv() and 0x37f52e98) or (938815128.inv() and 0x37f50cba))
                        ).toShort()
                    val signingPrefix = MessageDecoder.decode(
                        "",
                        signingFirst,
                        (signingKey xor SaltKey.value()).toShort(),
                    )
                    // The message reads prefix, code, separator, description, suffix.
                    Timber.w("$signingPrefix$signingCode$separator$signingDescription$suffix")
                    // The thrown error carries the signing code, not the activation code.
                    throw CodedError(signingResult.code, null, errorDetail, null)
                }

                val sessionCode = activationResult.code
                val sessionDescription = ConstantsSeed.describeError(activationResult.code)
                val saltSeed = SaltKey.value()
                val sessionKey = (0x4cd6058c or 0x4cd62dc4) and (1289094540.inv() or 1289104836.inv())
                val sessionFirst = (XorKey.value() xor (saltSeed xor 0x234e6622)).toShort()
                val sessionPrefix = NoteDecoder.decode(
                    "",
                    sessionFirst,
                    (sessionKey xor XorKey.value()).toShort(),
                )
                Timber.w("$sessionPrefix$sessionCode$separator$sessionDescription$suffix")
                // This path carries the non-zero activation code, and its message uses a different
                // prefix from the signing failure.
                throw CodedError(activationResult.code, null, errorDetail, null)
            }
            else -> null
        }
    }
}
