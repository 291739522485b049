/*
 * Bundles a salt and an application context with nullable identifier fields, all starting null,
 * and three public flags that start false and can be changed either directly or through the
 * setters.
 */
package app.ui

import android.content.Context

@Deprecated("This class is deprecated and will be removed in a future release.")
class DeviceFingerprint(@JvmField val salt: String, @JvmField val appContext: Context) {

    @Deprecated("This field is deprecated and should no longer be used")
    private var deviceId: String? = null

    @Deprecated(
        """The serial number is no longer available starting with android Q. Devices already using this method before upgrading to Android Q will still be able to use
      the serial to generate the device Fingerprint. Otherwise a random ID will be used in its place.
      """)
    private var serial: String? = null

    @Deprecated("This field is deprecated and should no longer be used")
    private var androidId: String? = null

    @Deprecated("This field is deprecated and should no longer be used")
    private var macAddress: String? = null

    @Deprecated("This field is deprecated and should no longer be used")
    private var hardwareId: String? = null

    @JvmField var rooted = false
    @JvmField var emulator = false
    @JvmField var debuggable = false

    /**
     * Each setter only overwrites its flag; nothing else is recalculated.
     */
    fun setRooted(rooted: Boolean) {
        this.rooted = rooted
    }

    fun setEmulator(emulator: Boolean) {
        this.emulator = emulator
    }

    fun setDebuggable(debuggable: Boolean) {
        this.debuggable = debuggable
    }

}
