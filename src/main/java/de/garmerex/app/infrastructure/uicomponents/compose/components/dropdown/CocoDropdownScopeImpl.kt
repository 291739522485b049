/*
 * Collects dropdown entries as composable lambdas and tracks which text the collapsed dropdown
 * shows. Each item call appends a lambda that draws one menu item, and clicking that item updates
 * the collapsed text before running both callbacks.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class CocoDropdownScopeImpl : CocoDropdownScope {
  val items: MutableList<@Composable (onClick: () -> Unit) -> Unit> = mutableListOf()
  var collapsedText: String = ""
    private set

  override fun item(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    onSelected: () -> Unit
  ) {
    // If several items are passed as selected, the last one sets the collapsed text.
    if (selected) {
      this.collapsedText = text
    }
    // Selection is worked out by comparing texts when the item is composed, so two items with the
    // same text both appear selected.
    items += { onClick ->
      CocoDropdownMenuItem(
        text = text,
        selected = collapsedText == text,
        onClick = remember(this, text, onClick, onSelected) {
          {
            // This is set first, so both callbacks already see the clicked item's text.
            collapsedText = text
            onClick()
            onSelected()
          }
        },
        modifier = modifier,
        enabled = enabled
      )
    }
  }
}
