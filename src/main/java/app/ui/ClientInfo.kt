/*
 * Groups five client description strings into one immutable value with generated equality and
 * copy.
 */
package app.ui

data class ClientInfo(
    val language: String,
    val device: String,
    val osVersion: String,
    val appVersion: String,
    val photoTanId: String,
)
