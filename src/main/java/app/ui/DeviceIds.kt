/*
 * Works out an identifier for the device. getAndroidId gets a ContentResolver from the context by
 * reflection and reads one Settings.Secure value. getDeviceId passes that value, together with
 * SharedPreferences fetched by the name EncryptedPrefs.label, into an EncryptedPrefs. On SDK
 * versions above 28 it returns the stored token. Below that it reaches a TelephonyManager through
 * reflection, reads a hardware id, and stores and returns it, falling back to the token when no id
 * comes back. Class, method and key names are rebuilt at run time from encoded text and seed
 * values.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class DeviceIds {
    /**
     * Returns whatever Settings.Secure.getString gives for the decoded key, which is null when
     * that setting is absent.
     */
    fun getAndroidId(context: Context): String? {
        val salt = SaltSeed.value()
        val shift = ShiftSeed.value() xor 0x41164e81
        val classMask = (OffsetSeed.value() xor (salt xor -630616853)).toShort()
        val classOffset = (shift xor OffsetSeed.value()).toShort()
        // The output array is sized to the source length because each source character yields
        // exactly one output character.
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.of(ch)
            // Each output code is the source code minus (classMask + position) minus classOffset,
            // so the amount subtracted grows by one for each character; both values were truncated
            // to Short first.
            classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classMask + classLength) - classOffset)
            classLength++
        }
        val contextClass = Class.forName(String(classChars, 0, classLength))

        val getterSalt = SaltSeed.value() xor -630604660
        val getterMix = MixSeed.value() xor -1887790734
        val getter: Method = contextClass.getMethod(
            GetterNameDecoder.decode(
                "",
                (ShiftSeed.value() xor getterSalt).toShort(),
                (ShiftSeed.value() xor getterMix).toShort()
            )
        )
        val resolver = try {
            getter.isAccessible = true
            // The getter is invoked on the given context with no arguments, and the result is cast
            // to a nullable ContentResolver.
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the getter itself raised, so callers see it rather than the
            // reflection wrapper.
            throw e.cause!!
        } as ContentResolver?

        // The settings key is stored as shifted codes; each code is rotated back within its low byte
        val settingCodes = intArrayOf(110, 63, 159, 127, 79, 239, 159, 78, 239, 159)
        val settingBytes = ByteArray(settingCodes.size)
        for (index in settingCodes.indices) {
            val value = settingCodes[index] - 158
            // Swaps the two nibbles of the low byte, for example 0x12 becomes (0x120 or 0x01) and
            // 0xff = 0x21.
            val rotated = ((value shl 4) or ((value and 0xff) shr 4)) and 0xff
            // toByte wraps the result into the signed byte range.
            settingBytes[index] = (rotated - 172).toByte()
        }
        return Settings.Secure.getString(resolver, String(settingBytes, Charsets.UTF_8))
    }

    /**
     * Throws ErrorCodeException5(-4402) only when a SecurityException occurs and the permission
     * check below fails.
     */
    @Throws(ErrorCodeException5::class)
    fun getDeviceId(context: Context): String? {
        val androidId = getAndroidId(context)
        val prefsName = EncryptedPrefs.label

        val contextMask = (OffsetSeed.value() xor 5344).toShort()
        val contextChars = IntArray("".length)
        val contextCursor = CharCursor("")
        var contextLength = 0
        while (contextCursor.hasNext()) {
            val ch = contextCursor.next()
            val codec = CharCodec.of(ch)
            // The key index wraps by modulo, so the key table repeats over longer names.
            val key = KeyTable.keys[contextLength % KeyTable.keys.size]
            contextChars[contextLength] = codec.fromCode(codec.toCode(ch) - ((contextMask + contextLength) xor key.toInt()))
            contextLength++
        }
        val contextClass = Class.forName(String(contextChars, 0, contextLength))
        val parameterTypes = arrayOf<Class<*>?>(
            Class.forName(ReflectionTextDecoder.decodeClassName("", (-17774 xor SaltSeed.value()).toShort())),
            Int::class.javaPrimitiveType
        )
        // The preferences name and mode 0 match the class and int parameter types declared just
        // above.
        val arguments = arrayOf<Any?>(prefsName, 0)
        val prefsGetter: Method = contextClass.getMethod(
            MethodNameDecoder.decode(
                "",
                (10741 xor PrimarySeed.value()).toShort(),
                (PrimarySeed.value() xor 32382).toShort()
            ),
            *parameterTypes
        )
        val prefs = try {
            prefsGetter.isAccessible = true
            prefsGetter.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as SharedPreferences
        // androidId may be null and is passed on unchanged.
        val ep = EncryptedPrefs(prefs, androidId)

        if (SdkVersion.current() > 28) {
            return ep.getToken()
        }

        val serviceName = ReflectionTextDecoder.decodeArgument("", (-16001 xor SaltSeed.value()).toShort())

        val ownerMask = (PadSeed.value() xor -15453).toShort()
        val ownerChars = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val ch = ownerCursor.next()
            val codec = CharCodec.of(ch)
            val key = KeyTable.keys[ownerLength % KeyTable.keys.size]
            // Unlike the other decoders, this one adds the keyed offset, and the mask counts
            // twice.
            ownerChars[ownerLength] = codec.fromCode(((ownerMask + ownerMask + ownerLength) xor key.toInt()) + codec.toCode(ch))
            ownerLength++
        }
        val ownerClassName = String(ownerChars, 0, ownerLength)

        // A SecurityException anywhere in the lookup leads to the permission check below
        val deviceId: String? = try {
            val ownerClass = Class.forName(ownerClassName)

            val typeMask = (MixSeed.value() xor -22103).toShort()
            val typeChars = IntArray("".length)
            val typeCursor = CharCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val ch = typeCursor.next()
                val codec = CharCodec.of(ch)
                typeChars[typeLength] = codec.fromCode(codec.toCode(ch) - (typeLength xor typeMask.toInt()))
                typeLength++
            }
            val serviceParameterTypes = arrayOf<Class<*>?>(Class.forName(String(typeChars, 0, typeLength)))
            val serviceArguments = arrayOf<Any?>(serviceName)

            val lookupMask = (MixSeed.value() xor -12291).toShort()
            val lookupChars = IntArray("".length)
            val lookupCursor = CharCursor("")
            var lookupLength = 0
            while (lookupCursor.hasNext()) {
                val ch = lookupCursor.next()
                val codec = CharCodec.of(ch)
                lookupChars[lookupLength] = codec.fromCode(codec.toCode(ch) - (lookupMask + lookupLength))
                lookupLength++
            }
            val lookup: Method = ownerClass.getMethod(String(lookupChars, 0, lookupLength), *serviceParameterTypes)
            val service = try {
                lookup.isAccessible = true
                // The lookup is invoked on the context itself, so ownerClass must be a type that
                // context implements.
                lookup.invoke(context, *serviceArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            // A failed cast raises ClassCastException, which the SecurityException handler does
            // not catch.
            val manager = service as TelephonyManager
            // From API 26 the choice follows phoneType: 1 (GSM) reads the IMEI of slot 0, 2 (CDMA)
            // reads the MEID, and any other type gives null.
            if (SdkVersion.current() >= 26) {
                when (manager.phoneType) {
                    1 -> manager.getImei(0)
                    2 -> manager.getMeid(0)
                    else -> null
                }
            } else {
                manager.getDeviceId(0)
            }
        } catch (e: SecurityException) {
            // checkSelfPermission returns 0 when the permission is granted, so any other result
            // ends in the exception.
            if (ContextCompat.checkSelfPermission(
                    context,
                    PermissionDecoder.decode(
                        "",
                        (NoiseSeed.value() xor -7855).toShort(),
                        (NoiseSeed.value() xor -3656).toShort()
                    )
                ) != 0
            ) {
                throw ErrorCodeException5(-4402)
            }
            // With the permission granted, the failure is treated as having no id, and the token
            // path below is used.
            null
        }

        if (deviceId == null) {
            return ep.getToken()
        }

        // The id read now is returned even if putIfAbsentEncrypted leaves an earlier stored value
        // in place.
        EncryptedPrefs.putIfAbsentEncrypted(ep, ep.tokenKey, deviceId)
        return deviceId
    }

    companion object
}
