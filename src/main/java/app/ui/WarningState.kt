/*
 * Holds a warning's name, label, hidden flag and owning NoticeBanner.
 */
package app.ui

data class WarningState(
    val name: String,
    val label: String,
    val hidden: Boolean,
    val parent: NoticeBanner
)
