/*
 * Describes a shown pop-up's content, back handling and how to dismiss it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

interface PopUpData {
    val data: CocoPopUpData
    val dismissible: Boolean
    val onBack: (() -> Unit)?

    fun dismiss()
}
