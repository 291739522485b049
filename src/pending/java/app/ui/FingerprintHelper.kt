package app.ui

import android.content.Context
import java.nio.charset.Charset

/**
 * Helps provide the means for generating varied fingerprints for the different environments
 * on which the app can run.
 */
@Deprecated(
    message = ""
)
public object FingerprintHelper {

    /**
     * Takes in a salt and generates a fingerprint based on the device ids of the device and returns the fingerprint.
     * @param salt The salt appended to the device ids.
     * @param context The context of the application in order to access the device information i.e the device and android ids
     * @return The fingerprint of the device. Throws an exception if the context is null. Throws exception if it is
     * unable to get either device or android ids of the device.
     */
    @JvmStatic
    @Throws(ErrorCodeException5::class)
    @Deprecated(
        message = "This method is no longer acceptable for getting fingerprints.\n" +
            " Use the [DeviceBinding.createFingerprint] to get an instance of the DeviceBinding and" +
            "then use [DeviceBinding.fingerprint] to fetch the fingerprint."
    )
    public fun getFingerprint(salt: String?, context: Context?): String {
        try {
            val targetFingerprint: String
            if (context == null) {
                throw ErrorCodeException5(-4401)
            }
            val deviceIds = DeviceIds()
            val androidId: String = deviceIds.getAndroidId(context)
            var deviceId: String? = deviceIds.getDeviceId(context)

            if (deviceId == null) {
                deviceId = DEVICE_ID_FALLBACK
            }
            val concatIds = StringBuilder()
                .append(androidId)
                .append(deviceId)
                .append(salt ?: "")
                .toString()
            val converted = ActivationCodec.decodeBlock(3, concatIds.toByteArray(Charset.forName("")))
            if (converted.flags != 0) {
                throw ErrorCodeException5(ErrorCodes5.GENERIC_ID_EXCEPTION)
            }
            targetFingerprint = HexCodec.toHexString(converted.data)
            return targetFingerprint
        } catch (s: ErrorCodeException5) {
            throw s
        } catch (n: SecurityException) {
            throw ErrorCodeException5(-4402)
        } catch (e: Exception) {
            throw ErrorCodeException5(ErrorCodes5.GENERIC_ID_EXCEPTION, e)
        }
    }

    @JvmStatic
    @Throws(ErrorCodeException5::class)
    @Deprecated(
        message = "This method is no longer acceptable for generating fingerprints.\n" +
            " Use the [DeviceBinding.createFingerprint] to get an instance of the DeviceBinding and" +
            "then use [DeviceBinding.fingerprint] to fetch the fingerprint."
    )
    fun generateFingerprint(fingerprintInfo: DeviceFingerprint?): String {
        if (fingerprintInfo == null) {
            throw ErrorCodeException5(-4406)
        }
        val context: Context = fingerprintInfo.appContext ?: throw ErrorCodeException5(-4401)
        val salt: String = fingerprintInfo.salt ?: throw ErrorCodeException5(-4403)
        return when {
            fingerprintInfo.debuggable && fingerprintInfo.emulator -> {
                //Debuggable emulator
                FingerprintFactory
                    .forMode(context, FingerprintMode.BOTH)
                    .generate(salt)
            }
            fingerprintInfo.emulator -> {
                //Emulator mode
                FingerprintFactory
                    .forMode(context, FingerprintMode.ENCRYPTED)
                    .generate(salt)
            }
            fingerprintInfo.debuggable -> {
                //Debug mode
                FingerprintFactory
                    .forMode(context, FingerprintMode.PLAIN)
                    .generate(salt)
            }
            fingerprintInfo.rooted -> {
                //Rooted device
                FingerprintFactory
                    .forMode(context, FingerprintMode.DEFAULT)
                    .generate(salt)
            }
            else -> {
                throw ErrorCodeException5(-4405)
            }
        }
    }

    const val DEVICE_ID_FALLBACK: String = ""

}
