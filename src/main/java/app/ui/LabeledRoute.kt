/*
 * Immutable value pairing a label and description with a NoticeBanner route; equality and copying
 * cover all three fields.
 */
package app.ui

data class LabeledRoute(
    val label: String,
    val description: String,
    val route: NoticeBanner
)
