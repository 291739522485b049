/*
 * Immutable holder for a dialog's title and three button labels.
 */
package app.ui

data class DialogConfig(
    val title: String = "",
    val yesBtnText: String = "",
    val notReallyBtnText: String = "",
    val notNowBtnText: String = "",
)
