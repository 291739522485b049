/*
 * Reads Android Build properties through one router. Each getter passes a fixed selector to
 * dispatch, the remainder of that selector against a key derived from DispatchSeed picks which
 * Build value comes back, and the getter then casts the value to its own type.
 */
package app.ui

import android.os.Build

object DeviceInfo {
    fun getSdkInt() = dispatch(647557) as Int
    fun getManufacturer() = dispatch(489820) as String
    fun getVersionName() = dispatch(564540) as String
    fun getModel() = dispatch(16607) as String
    fun getRelease() = dispatch(722279) as String

    fun dispatch(selector: Int, vararg args: Any?) = handle(selector, *args)

    // The selector is reduced by a runtime key to pick the branch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        // A remainder that matches no case gives null, and the calling getter's cast then throws.
        return when (selector % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1 -> Build.VERSION.SDK_INT
            2 -> {
                val manufacturer: String = Build.MANUFACTURER
                manufacturer
            }
            3 -> {
                val model: String = Build.MODEL
                model
            }
            4 -> {
                // Takes the name of the field at index SDK_INT in the reflected field array of
                // Build.VERSION_CODES.
                val versionName: String = Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
                versionName
            }
            5 -> {
                val release: String = Build.VERSION.RELEASE
                release
            }
            else -> null
        }
    }
}
