package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.ui.geometry.Offset

/**
 * Data class collects some required information for tab views
 *
 * @param position : The position of the tab view.
 * @param width : The width of the view.
 */
internal data class TabViewInformation(val position: Offset, val width: Int)
