/*
 * Bundles a NoticeBanner endpoint, two flags and six strings into one value with read-only
 * properties and generated equality and copy.
 */
package app.ui

data class Config(
    val endpoint: NoticeBanner,
    val secure: Boolean,
    val enabled: Boolean,
    val label: String,
    val summary: String,
    val host: String,
    val region: String,
    val tag: String,
    val comment: String
)
