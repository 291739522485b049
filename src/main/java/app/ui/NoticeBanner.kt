/*
 * Holds banner text plus two boolean flags, both defaulting to true.
 */
package app.ui

data class NoticeBanner(
    val header: String,
    val description: String? = null,
    val isEnabled: Boolean = true,
    val isLightBackground: Boolean = true
)
