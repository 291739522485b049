/*
 * Display state for one option: its label, check visibility and attached NoticeBanner.
 */
package app.ui

data class OptionState(
    val isCheckVisible: Boolean,
    val text: String,
    val update: NoticeBanner
)
