/*
 * Bundles a NoticeBanner target with server flags and text fields as read-only data.
 */
package app.ui

data class ServerSettings(
    val target: NoticeBanner,
    val enabled: Boolean,
    val verbose: Boolean,
    val secure: Boolean,
    val host: String,
    val path: String,
    val token: String,
    val user: String,
    val label: String,
)
