/*
 * Produces a hex HMAC of a nonce, keyed by a keystore key whose name is decrypted from that same
 * nonce. sign validates the nonce, obtains the key through KeyStoreUtil, unmasks the MAC algorithm
 * name, then hashes the nonce's UTF-8 bytes; every failure surfaces as SdkInitException.
 */
package app.ui

import android.content.Context

import javax.crypto.Mac
import javax.crypto.SecretKey

import kotlin.text.Charsets

internal class HmacSigner(
    private val context: Context,
    private val strict: Boolean
) : FingerprintFactory {

    override fun sign(nonce: String): String = try {
        // When a check fails, require evaluates its message lambda, which throws SdkInitException
        // itself, so no IllegalArgumentException escapes.
        require(nonce.isNotEmpty()) { throw SdkInitException(CodeKey.value() xor 0xdcb1a2f7.toInt()) }
        require(nonce.length >= (ParamKey.value() xor 0x0f2d6e84)) {
            throw SdkInitException(-4404)
        }

        val fingerprintKey: SecretKey = KeyStoreUtil.run {
            // key alias, each byte masked with its index
            val aliasCodes = intArrayOf(
                79, 111, 103, 80, 116, 100, 104, 88, 76, 108, 124, 98, 111,
                104, 76, 102, 126, 117, 123, 125, 115, 74, 69, 82, 71
            )
            // Each stored value is XORed with its own index before UTF-8 decoding.
            val alias = String(
                ByteArray(aliasCodes.size) { (aliasCodes[it] xor it).toByte() },
                Charsets.UTF_8
            )
            decryptString(
                nonce,
                alias
            )
                .let {
                    // The strict flag passes through as devMode, while biometry and PIN modes stay
                    // off.
                    getOrCreateKey(
                        context,
                        it,
                        useBiometry = false,
                        pinMode = false,
                        devMode = strict
                    )
                }
        }

        // unmask the MAC algorithm name
        val algorithmSeed = (StringKey.value() xor 0xffffe0fc.toInt()).toShort()
        val algorithmStep = (StringKey.value() xor 0xffff8a26.toInt()).toShort()
        val algorithmCodes = IntArray("".length)
        val algorithmReader = CodePointReader("")
        var algorithmLength = 0
        while (algorithmReader.hasNext()) {
            val ch = algorithmReader.next()
            val mapper = CharMapper.of(ch)
            // Infix xor binds looser than multiplication, so the amount subtracted is (position
            // times step) XORed with the seed.
            algorithmCodes[algorithmLength] = mapper.fromCode(
                mapper.toCode(ch) - (algorithmLength * algorithmStep xor algorithmSeed.toInt())
            )
            algorithmLength++
        }

        Mac.getInstance(String(algorithmCodes, 0, algorithmLength)).run {
            init(fingerprintKey)
            doFinal(nonce.toByteArray(Charsets.UTF_8)).toHexString()
        }
    } catch (e: SdkInitException) {
        // SdkInitException is rethrown unchanged, SecurityException maps to code -4402, and any
        // other Exception to -4400 with the cause attached.
        throw e
    } catch (e: SecurityException) {
        throw SdkInitException(-4402)
    } catch (e: Exception) {
        throw SdkInitException(-4400, e)
    }
}
