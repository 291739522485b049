/*
 * Computes a MAC over the challenge with the given secret key and passes the bytes to a callback.
 * If the key demands user authentication first, it shows a biometric prompt instead. The direct
 * path tries Mac.doFinal and then the callback, and only a UserNotAuthenticatedException from
 * either of them leads on to building PromptInfo. The prompt's strings are fetched from the
 * activity through methods found by reflection, whose class and method names are decoded at
 * runtime from seed values. The caller's flag and the API level decide the authenticator set and
 * the cancel button, and the prompt reports back through BiometricAuthCallback2 on the main
 * thread.
 */
package app.ui

import android.os.Build
import android.security.keystore.UserNotAuthenticatedException

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor

import javax.crypto.Mac
import javax.crypto.SecretKey

object BiometricCryptoPrompt {

    /**
     * This is exposed to Java callers as a static method. It is declared to throw Throwable
     * because each reflective call rethrows whatever its target method threw.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun authenticateWithCrypto(
        activity: FragmentActivity,
        allowDeviceCredentials: Boolean,
        challengeData: ByteArray,
        macSecretKey: SecretKey,
        result: ByteCallback
    ) {
        // The algorithm name is decoded at runtime from two shorts, each derived by XOR with
        // KeySeed, and the same name feeds Mac.getInstance below.
        val macAlgorithm = LiteralDecoder.decode(
            "",
            (0x4519 xor KeySeed.value()).toShort(),
            (KeySeed.value() xor 0x74e1).toShort()
        )
        // doFinal throws UserNotAuthenticatedException while the key still needs the user to authenticate
        val response: ByteArray? = try {
            val mac = Mac.getInstance(macAlgorithm).apply {
                init(macSecretKey)
            }
            mac.doFinal(challengeData)
        } catch (e: UserNotAuthenticatedException) {
            // A null response marks that the prompt path is required.
            null
        }

        if (response != null) {
            // The callback itself may throw UserNotAuthenticatedException, and in that case
            // control falls through to the prompt instead of propagating.
            try {
                result.onBytes(response)
                // Returning here skips the prompt entirely when no authentication was needed.
                return
            } catch (e: UserNotAuthenticatedException) {
                // the key is not usable yet; authenticate through the prompt below
            }
        }

        // the key needs the user to authenticate, so show the prompt
        val callback = BiometricAuthCallback2(result, macSecretKey, challengeData)

        // This combined set is applied only in the API 30 branch below.
        val allowedAuthenticators =
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL

        val builder = BiometricPrompt.PromptInfo.Builder()

        // the title text is read from the activity through reflection
        val titleClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (0xb79d xor ShiftSeed.value()).toShort(),
                (ShiftSeed.value() xor 0xe8bf).toShort()
            )
        )
        val titleKey = (OffsetSeed.value() xor 0xdeb6).toShort()
        val titleBias = (0xb8bd xor OffsetSeed.value()).toShort()
        // The array is sized by UTF-16 length, which bounds the code point count. titleIndex
        // records how many slots were filled, so only that prefix becomes the name.
        val titleChars = IntArray("".length)
        val titleCursor = CodePointCursor("")
        var titleIndex = 0
        while (titleCursor.hasMore()) {
            val codePoint = titleCursor.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // Each code point is shifted down by the key plus its position and then by the bias,
            // for example by titleKey + 3 + titleBias at index 3, so equal input characters decode
            // differently by position.
            titleChars[titleIndex] = mapper.fromValue(value - (titleKey + titleIndex) - titleBias)
            titleIndex++
        }
        // This resolves a public method that takes a single int on the decoded class.
        val titleGetter = titleClass.getMethod(String(titleChars, 0, titleIndex), Int::class.javaPrimitiveType)
        val titleText = try {
            titleGetter.isAccessible = true
            titleGetter.invoke(activity, R.string.fidobpinpt_title)
        } catch (e: InvocationTargetException) {
            // Unwrapping the reflection wrapper lets callers see the target method's own
            // exception.
            throw e.cause!!
        }
        // The result must be a String, and any other type fails the cast.
        val titledBuilder = builder.setTitle(titleText as String)

        // the subtitle text is read from the activity through reflection
        val subtitleKey = (0x3d6e xor KeySeed.value()).toShort()
        val subtitleBias = (KeySeed.value() xor 0x7ed3).toShort()
        val subtitleChars = IntArray("".length)
        val subtitleCursor = CodePointCursor("")
        var subtitleIndex = 0
        while (subtitleCursor.hasMore()) {
            val codePoint = subtitleCursor.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // Unlike the title loop, this loop adds the key plus position and the bias instead of
            // subtracting them.
            subtitleChars[subtitleIndex] = mapper.fromValue((subtitleKey + subtitleIndex) + value + subtitleBias)
            subtitleIndex++
        }
        val subtitleClass = Class.forName(String(subtitleChars, 0, subtitleIndex))
        val subtitleGetter = subtitleClass.getMethod(
            MethodNameDecoder.decode("", (0x5d1e xor SaltSeed.value()).toShort()),
            Int::class.javaPrimitiveType
        )
        val subtitleText = try {
            subtitleGetter.isAccessible = true
            subtitleGetter.invoke(activity, R.string.fidobpinpt_subtitle)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The nullable cast lets a null subtitle through, and the builder accepts it.
        val promptInfoBuilder = titledBuilder.setSubtitle(subtitleText as String?)

        // device credentials are only offered from API 30; otherwise a strong biometric with a cancel button is used
        if (allowDeviceCredentials) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                promptInfoBuilder.setAllowedAuthenticators(allowedAuthenticators)
            } else {
                val strongOnlyBuilder =
                    promptInfoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                // This variant uses no bias.
                val cancelKey = (0x81ad xor OffsetSeed.value()).toShort()
                val cancelChars = IntArray("".length)
                val cancelCursor = CodePointCursor("")
                var cancelIndex = 0
                while (cancelCursor.hasMore()) {
                    val codePoint = cancelCursor.nextCodePoint()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    val value = mapper.toValue(codePoint)
                    val doubled = cancelKey + cancelKey
                    // The subtracted offset is three times the key plus the position, for example
                    // 3 * cancelKey + 2 at index 2.
                    cancelChars[cancelIndex] = mapper.fromValue(value - (doubled + cancelKey + cancelIndex))
                    cancelIndex++
                }
                val cancelClass = Class.forName(String(cancelChars, 0, cancelIndex))
                val cancelGetter = cancelClass.getMethod(
                    MemberNameDecoder.decode(
                        "",
                        (OffsetSeed.value() xor 0xe6c1).toShort(),
                        (OffsetSeed.value() xor 0xae9b).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                val cancelText = try {
                    cancelGetter.isAccessible = true
                    cancelGetter.invoke(activity, R.string.fidobpinpt_cancel)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // PromptInfo build requires negative button text whenever device credential is not
                // allowed, so both strong-only branches set it.
                strongOnlyBuilder.setNegativeButtonText(cancelText as String)
            }
        } else {
            val strongOnlyBuilder =
                promptInfoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            val cancelKey = (0x2ea1 xor PadSeed.value()).toShort()
            val cancelBias = (PadSeed.value() xor 0x5feb).toShort()
            val cancelChars = IntArray("".length)
            val cancelCursor = CodePointCursor("")
            var cancelIndex = 0
            while (cancelCursor.hasMore()) {
                val codePoint = cancelCursor.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // The key plus position is subtracted, then the bias is added back, so at index 1
                // the net shift is cancelBias - cancelKey - 1.
                val shifted = value - (cancelKey + cancelIndex)
                cancelChars[cancelIndex] = mapper.fromValue(shifted + cancelBias)
                cancelIndex++
            }
            val cancelClass = Class.forName(String(cancelChars, 0, cancelIndex))
            val nameKey = (0x5731 xor PadSeed.value()).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = CodePointCursor("")
            var nameIndex = 0
            while (nameCursor.hasMore()) {
                val codePoint = nameCursor.nextCodePoint()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                val offset = nameKey + nameKey + nameIndex
                // The offset is twice the key plus the position, for example 2 * nameKey + 4 at
                // index 4.
                nameChars[nameIndex] = mapper.fromValue(value - offset)
                nameIndex++
            }
            val cancelGetter = cancelClass.getMethod(String(nameChars, 0, nameIndex), Int::class.javaPrimitiveType)
            val cancelText = try {
                cancelGetter.isAccessible = true
                cancelGetter.invoke(activity, R.string.fidobpinpt_cancel)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            strongOnlyBuilder.setNegativeButtonText(cancelText as String)
        }

        // The setters return this same builder, so the title, subtitle, authenticators and
        // negative text set through the other variables all reach build.
        val promptInfo = promptInfoBuilder.build()
        // Callback methods are delivered on the activity's main thread.
        val biometricExecutor: Executor =
            ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(
            activity,
            biometricExecutor,
            callback
        )

        // No CryptoObject is passed here, and the callback was built with the result sink, the key
        // and the challenge.
        biometricPrompt.authenticate(promptInfo)
    }
}
