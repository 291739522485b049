/*
 * Builds an input from a device identifier, the caller's string and a suffix from StringTable3,
 * encodes it to bytes in a decoded charset, passes it to PayloadCodec.decode with a first argument
 * of 3 and returns the data as hex. getDeviceId fetches a ContentResolver from the context by
 * reflection and reads a Settings.Secure value with it. Every failure leaves decrypt as
 * PayloadException5, which keeps its own codes while other exceptions are wrapped under one shared
 * code.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Locale

class DeviceIdentifier2(@JvmField val context: Context) : FingerprintFactory {
    override fun decrypt(encoded: String): String {
        // Code for every failure without a more specific code, including wrapped exceptions.
        val failureCode = -0x1130
        val input = try {
            // Empty input gets its own code, -0x1133, checked before the shorter-than-64 rule,
            // which would otherwise catch it too.
            if (encoded.length == 0) {
                throw PayloadException5(-0x1133)
            }
            // Inputs shorter than 64 characters are rejected
            if (encoded.length < 64) {
                throw PayloadException5(-0x1134)
            }
            // Errors from getDeviceId or readSuffix land in the catch below and are rewrapped with
            // failureCode.
            getDeviceId() + encoded + StringTable3.instance.readSuffix()
        } catch (e: PayloadException5) {
            // Rethrown as is so the specific length codes are not replaced by failureCode.
            throw e
        } catch (e: Exception) {
            throw PayloadException5(failureCode, e)
        }
        val charsetName = TextScrambler.decode("", (CipherSeed.value() xor 0x53d2).toShort())
        try {
            val bytes = input.toByteArray(Charset.forName(charsetName))
            val payload = PayloadCodec.decode(3.toByte(), bytes)
            // Any non-zero status counts as failure, and no data is returned.
            if (payload.status != 0) {
                throw PayloadException5(failureCode)
            }
            return HexCodec.toHex(payload.data)
        } catch (e: PayloadException5) {
            throw e
        } catch (e: Exception) {
            throw PayloadException5(failureCode, e)
        }
    }

    fun getDeviceId(): String {
        // The content resolver is looked up by reflection with decoded class and method names
        val classMask = XorMask.value()
        val classOffset = KeyOffset.value() xor 0xf2d68e6
        val firstKey = (XorMask.value() xor (0x78b72445 xor classMask)).toShort()
        val secondKey = (XorMask.value() xor classOffset).toShort()
        val clazz = Class.forName(PostTrueAction.decode("", firstKey, secondKey))
        val methodMask = XorMask.value() xor 0x78b74246
        val methodKey = (KeyBase.value() xor methodMask).toShort()
        val method = clazz.getMethod(PhotoTanLoginNavigator.decode("", methodKey))
        val resolver: ContentResolver = try {
            method.isAccessible = true
            method.invoke(context) as ContentResolver
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective call so the underlying exception surfaces; decrypt then wraps
            // it with failureCode.
            throw e.cause!!
        }
        // Uppercasing with Locale.US keeps the identifier independent of the device language.
        return Settings.Secure.getString(resolver, StringTable3.instance.readUtf8()).uppercase(Locale.US)
    }
}
