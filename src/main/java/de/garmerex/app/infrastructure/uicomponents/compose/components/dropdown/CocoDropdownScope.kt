/*
 * Defines the scope that dropdown content calls to add entries, one item call per entry.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.ui.Modifier

interface CocoDropdownScope {

  fun item(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onSelected: () -> Unit = {},
  )
}
