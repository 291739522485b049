/*
 * Generates a secret key from a KeyGenerator whose algorithm and provider names are decoded at
 * runtime, configured by a KeyGenParameterSpec builder from KeyGenSpecBuilder2. When user
 * authentication is required, two boolean setters on that builder are found by decoded class and
 * method names and invoked reflectively, the second with the flag taken from AuthKeyParams. The
 * spec is then produced by a reflectively invoked no-argument method and passed to the generator
 * before the key is generated. Every failure leaves as an ErrorCodeException, with a separate code
 * when StrongBox is unavailable on API 28 and later.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.StrongBoxUnavailableException
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeystoreKeyFactory {
    @Throws(ErrorCodeException::class)
    fun createSecretKey(
        alias: String,
        context: Context,
        requireBiometric: Boolean,
        isUserAuthenticationRequired: Boolean,
        strongBoxRequested: Boolean
    ): SecretKey {
        // One code shared by every failure path except the StrongBox case below.
        val errorCode = MaskSeed.value() xor 0x50813e5

        // Algorithm, provider, class and method names are kept encoded and decoded here
        val algorithmKey = (XorSeed.value() xor 0x5F33).toShort()
        // Sized by the encoded text's UTF-16 length, which is an upper bound on its code-point
        // count, so only the first algorithmLength slots are read back.
        val algorithmChars = IntArray("".length)
        val algorithmCursor = StringCursor("")
        var algorithmLength = 0
        while (algorithmCursor.hasNext()) {
            val codePoint = algorithmCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by the key plus its index; with key k, index 2
            // subtracts k + 2.
            algorithmChars[algorithmLength] = codec.fromValue(codec.toValue(codePoint) - (algorithmKey + algorithmLength))
            algorithmLength++
        }
        val algorithm = String(algorithmChars, 0, algorithmLength)

        val providerKey = (XorSeed.value() xor 0x7C43).toShort()
        val providerChars = IntArray("".length)
        val providerCursor = StringCursor("")
        var providerLength = 0
        while (providerCursor.hasNext()) {
            val codePoint = providerCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Reverse direction of the algorithm decoder: each code point is shifted up by the key
            // plus its index.
            providerChars[providerLength] = codec.fromValue(providerKey + providerLength + codec.toValue(codePoint))
            providerLength++
        }
        val provider = String(providerChars, 0, providerLength)

        // The try is an expression, so the generated key at its end is the method's return value.
        return try {
            val keyGenerator = KeyGenerator.getInstance(algorithm, provider)
            val builder: KeyGenParameterSpec.Builder
            // Without authentication, the builder from KeyGenSpecBuilder2 is used unchanged.
            if (!isUserAuthenticationRequired) {
                builder = KeyGenSpecBuilder2(context, alias, strongBoxRequested).createBuilder()
            } else {
                val authParams = AuthKeyParams(context, alias, requireBiometric, strongBoxRequested)
                builder = KeyGenSpecBuilder2(authParams.context, authParams.alias, authParams.strongBoxRequested).createBuilder()

                val clsB = Class.forName(TextDecoder.decode("", (XorSeed.value() xor 0x2410).toShort(), (XorSeed.value() xor 0x7748).toShort()))
                val firstMethodBase = (OffsetSeed.value() xor 0x93D9).toShort()
                val firstMethodStep = (OffsetSeed.value() xor 0xB3A3).toShort()
                val firstMethodChars = IntArray("".length)
                val firstMethodCursor = StringCursor("")
                var firstMethodLength = 0
                while (firstMethodCursor.hasNext()) {
                    val codePoint = firstMethodCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Infix xor binds looser than multiplication, so this subtracts (index * step)
                    // xor base; at index 0 that is just base.
                    firstMethodChars[firstMethodLength] = codec.fromValue(codec.toValue(codePoint) - (firstMethodLength * firstMethodStep xor firstMethodBase.toInt()))
                    firstMethodLength++
                }
                // Resolved as a public method taking one primitive boolean and applied to the
                // builder instance.
                val m = clsB.getMethod(String(firstMethodChars, 0, firstMethodLength), Boolean::class.javaPrimitiveType)
                try {
                    m.isAccessible = true
                    m.invoke(builder, true)
                } catch (e: InvocationTargetException) {
                    // Unwrapping lets the catch clauses below see the real exception; a null cause
                    // makes !! throw NullPointerException, which falls to the generic branch.
                    throw e.cause!!
                }
                val authenticationFlag = authParams.authenticationFlag

                val clsC = Class.forName(LabelDecoder.decode("", (MaskSeed.value() xor 0xB38B).toShort(), (MaskSeed.value() xor 0xCF30).toShort()))
                val secondMethodKey = (MaskSeed.value() xor 0x8150).toShort()
                val secondMethodChars = IntArray("".length)
                val secondMethodCursor = StringCursor("")
                var secondMethodLength = 0
                while (secondMethodCursor.hasNext()) {
                    val codePoint = secondMethodCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Adds (key xor index) to each code point; at index 0 the shift is the key
                    // itself.
                    secondMethodChars[secondMethodLength] = codec.fromValue((secondMethodKey.toInt() xor secondMethodLength) + codec.toValue(codePoint))
                    secondMethodLength++
                }
                val m2 = clsC.getMethod(String(secondMethodChars, 0, secondMethodLength), Boolean::class.javaPrimitiveType)
                try {
                    m2.isAccessible = true
                    m2.invoke(builder, authenticationFlag)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            val specClassKey = (StepSeed.value() xor 0x3610).toShort()
            val specClassChars = IntArray("".length)
            val specClassCursor = StringCursor("")
            var specClassLength = 0
            while (specClassCursor.hasNext()) {
                val codePoint = specClassCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Shift is three times the key plus the index, added to each code point.
                specClassChars[specClassLength] = codec.fromValue(specClassKey * 3 + specClassLength + codec.toValue(codePoint))
                specClassLength++
            }
            val clsSpec = Class.forName(String(specClassChars, 0, specClassLength))
            // The build step is looked up as a no-argument method, so it runs the same way on both
            // paths.
            val m3 = clsSpec.getMethod(NameDecoder.decode("", (XorSeed.value() xor 0x321F).toShort(), (XorSeed.value() xor 0x164A).toShort()))
            val spec: Any?
            try {
                m3.isAccessible = true
                spec = m3.invoke(builder)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // If the builder returns a different type, the cast throws ClassCastException, which
            // the generic branch wraps.
            keyGenerator.init(spec as KeyGenParameterSpec?)
            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            // The three checked lookup and parameter failures all map to the shared error code.
            throw ErrorCodeException(errorCode, e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: NoSuchProviderException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: Exception) {
            // The SDK check runs first so that StrongBoxUnavailableException, which exists only
            // from API 28, is tested only where it exists; it gets its own code so callers can
            // tell it apart.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && e is StrongBoxUnavailableException) {
                throw ErrorCodeException(-4416, e)
            }
            throw ErrorCodeException(errorCode, e)
        }
    }
}
