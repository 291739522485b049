/*
 * Data class grouping device, OS version and app version strings, compared by value.
 */
package app.ui

data class DeviceInfo2(
    val device: String,
    val osVersion: String,
    val appVersion: String
)
