/*
 * Routes an entry request either to a manual path or to a biometric prompt, by comparing a slice
 * of the raw config with two marker strings computed at run time. The manual path either resets
 * the controller or decodes the config with the encrypted key and IV and reports the result. The
 * biometric path needs an activity, gets or creates a keystore secret for the alias, and hands it
 * with a result sink built from this object to the prompt. All failures leave onEntry as
 * WrappedErrorException.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import javax.crypto.SecretKey

class AuthFlow(
    @JvmField val activity: FragmentActivity?
) : ParamCallback {
    /**
     * Must be assigned before a manual entry arrives; otherwise the access throws, and onEntry
     * wraps that as -4300.
     */
    lateinit var controller: AuthCallback

    companion object {
        @JvmStatic
        fun isDisabled(): Boolean = false
    }

    override fun onEntry(
        fingerprintType: Int,
        rawConfig: String,
        alias: String,
        password: String,
        usePassword: Boolean,
        iv: ByteArray,
        encryptedKey: ByteArray
    ) {
        try {
            // Takes the config from index 4 up to a seed-derived end; a config that is too short
            // throws here and becomes -4300.
            val configPart = rawConfig.substring(
                4,
                BoundSeed.value() xor 0x234e4c3f
            )

            // Marker that selects the manual (non-biometric) path
            val manualSalt = (MarkerSeed.value() xor 0x60e1).toShort()
            val manualStep = (MarkerSeed.value() xor 0x60a1).toShort()
            val manualCodes = IntArray("".length)
            val manualReader = CodePointReader("")
            var manualLength = 0
            while (manualReader.hasMore()) {
                val code = manualReader.nextCode()
                val codec = CharCodec.forCode(code)
                val key = KeyTable.VALUES[manualLength % KeyTable.VALUES.size].toInt()
                val mask = manualLength * manualStep + manualSalt
                // Each code is lowered by a table key (cycling by position) XOR a mask that grows
                // by manualStep per position.
                manualCodes[manualLength] = codec.encode(codec.decode(code) - (key xor mask))
                manualLength++
            }
            val manualMarker = String(manualCodes, 0, manualLength)

            if (configPart == manualMarker) {
                dispatchManualEntry(rawConfig, encryptedKey, iv, usePassword)
            } else {
                // A missing activity fails with -4333 before any keystore work.
                val host = activity ?: throw WrappedErrorException(-4333)

                val callback = BufferedResultSink(this, rawConfig, iv, usePassword, encryptedKey)

                // Marker that enables the crypto-backed biometric prompt
                val cryptoSalt = (ModeSeed.value() xor 0x1619).toShort()
                val cryptoShift = (ModeSeed.value() xor 0x7a1e).toShort()
                val cryptoCodes = IntArray("".length)
                val cryptoReader = CodePointReader("")
                var cryptoLength = 0
                while (cryptoReader.hasMore()) {
                    val code = cryptoReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each code is lowered by cryptoSalt plus its position, then raised by
                    // cryptoShift.
                    val shifted = codec.decode(code) - (cryptoSalt + cryptoLength)
                    cryptoCodes[cryptoLength] = codec.encode(shifted + cryptoShift)
                    cryptoLength++
                }
                val cryptoMarker = String(cryptoCodes, 0, cryptoLength)

                // Only an exact match turns on the crypto-backed prompt; any other slice still
                // prompts, with useCrypto false.
                val useCrypto = configPart == cryptoMarker

                // A null key fails with -4331.
                val secret: SecretKey = KeyStoreHelper.toSecretKey(
                    KeyStoreHelper.getOrCreateSecretKey(
                        KeyStoreHelper.transformation(),
                        KeyStoreHelper.DEFAULT_ALIAS,
                        alias
                    )
                ) ?: throw WrappedErrorException(-4331)

                BiometricCryptoPrompt.authenticateWithCrypto(
                    host,
                    useCrypto,
                    encryptedKey,
                    secret,
                    callback
                )
            }
        } catch (e: WrappedErrorException) {
            // Rethrowing keeps specific codes such as -4331 and -4333 instead of folding them into
            // -4300.
            throw e
        } catch (e: Exception) {
            throw WrappedErrorException(-4300, e)
        }
    }

    fun dispatchManualEntry(
        rawConfig: String,
        encryptedAes: ByteArray,
        iv: ByteArray,
        isClientSide: Boolean
    ) {
        try {
            // onEntry passes usePassword here, so true skips decoding entirely.
            if (isClientSide) {
                controller.onReset()
            } else {
                val validConfig = ConfigDecoder.loadConfig(rawConfig, encryptedAes, iv)
                controller.onResult(validConfig)
            }
        } catch (e: WrappedErrorException) {
            // Decoding errors go to the controller instead of the caller; other exception types
            // propagate.
            controller.onError(e)
        }
    }
}
