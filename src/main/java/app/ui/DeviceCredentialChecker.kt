/*
 * Reports whether the device can authenticate its user, as an Int. On platforms at or above a
 * computed API level it returns BiometricManager.canAuthenticate for a computed set of
 * authenticator flags. Below that level it reaches a KeyguardManager through reflection: it gets a
 * Context from the activity, then asks that Context for a system service. It maps isDeviceSecure
 * to 0 for a secure device and 1 for one without a secure lock screen. Every reflected class,
 * method and service name is rebuilt at runtime from key values combined by XOR with fixed
 * constants.
 */
package app.ui

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.InvocationTargetException

abstract class DeviceCredentialChecker {
    companion object {

        /**
         * Returns the [BiometricManager] status on newer platforms. On older ones it returns 1
         * when the device has no secure lock screen and 0 when it has one.
         */
        @JvmStatic
        fun checkDeviceSecurity(activity: FragmentActivity): Int {
            // The API threshold comes from VersionKey and the authenticator flags from CallKey,
            // each XORed with its own constant, so changing either key changes which branch runs
            // or what it asks for.
            if (Build.VERSION.SDK_INT >= (VersionKey.value() xor 0x234e4c24)) {
                return BiometricManager.from(activity)
                        .canAuthenticate(CallKey.value() xor 0xfaf77d2d.toInt())
            }
            // On older versions we check the device security directly.
            // Class and member names are decoded at runtime from keyed data.
            val classKey = (StringKey.value() xor 0x3954).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            // Each code point is decoded by the codec chosen for it, shifted by the class key plus
            // its index, then re-encoded, so the same input character yields a different output at
            // each position.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                codePoints[length] = codec.encode(classKey + length + decoded)
                length++
            }
            // A wrong key or constant produces a name Class.forName cannot resolve and ends in
            // ClassNotFoundException.
            val activityClass = Class.forName(String(codePoints, 0, length))
            val contextKey = StringKey.value() xor 0xf0d298bb.toInt()
            val nameKey = (CallKey.value() xor 0xfffff1ca.toInt()).toShort()
            val contextGetter = activityClass.getMethod(
                    StringDecoder.decode("", nameKey, (contextKey xor CallKey.value()).toShort()))
            // Rethrowing the cause of InvocationTargetException surfaces the exception raised
            // inside the invoked method, not the reflection wrapper.
            val contextObject = try {
                contextGetter.isAccessible = true
                contextGetter.invoke(activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val context = contextObject as Context?
            val serviceName = TextDecoder.decode("",
                    (ServiceKey.value() xor 0xffffbfaf.toInt()).toShort(),
                    (ServiceKey.value() xor 0xffff801c.toInt()).toShort())
            val contextClass = Class.forName(LabelDecoder.decode("",
                    (CallKey.value() xor 0xffff9811.toInt()).toShort(),
                    (CallKey.value() xor 0xffffddea.toInt()).toShort()))
            val parameterType = Class.forName(NameDecoder.decode("",
                    (StringKey.value() xor 0x4c18).toShort()))
            // The getter is looked up with exactly one parameter of parameterType, so the decoded
            // service name passed at invoke must match that type.
            val serviceGetter = contextClass.getMethod(
                    SymbolDecoder.decode("", (LookupKey.value() xor 0x5bdf).toShort()), parameterType)
            val service = try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast fails with ClassCastException if the reflected call returns anything other
            // than a KeyguardManager.
            return if ((service as KeyguardManager).isDeviceSecure) 0 else 1
        }
    }
}
