/*
 * Renders three SelectableItem entries in a row, each sharing the enabled flag, selection callback
 * and the selected id currently held in selectedState. The class stores these values so it can
 * serve as a RowScope composable lambda.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ItemRowContent(
  val items: List<MenuItem4>,
  val enabled: Boolean,
  val onSelect: (String) -> Unit,
  val selectedState: MutableState<String>
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(
    scope: RowScope
  ) = scope.inlinedInvoke(
    items = items,
    enabled = enabled,
    onSelect = onSelect,
    selectedState = selectedState
  )
}

@Composable
private fun RowScope.inlinedInvoke(
  items: List<MenuItem4>,
  enabled: Boolean,
  onSelect: (String) -> Unit,
  selectedState: MutableState<String>
) {
  // items must hold at least three entries: indices 0 to 2 are read directly, so a shorter list
  // throws IndexOutOfBoundsException and any extra entries are not shown.
  SelectableItem(
    item = items[0],
    selectedIdState = selectedState.value,
    onSelect = onSelect,
    enabled = enabled
  )
  SelectableItem(
    item = items[1],
    selectedIdState = selectedState.value,
    onSelect = onSelect,
    enabled = enabled
  )
  SelectableItem(
    item = items[2],
    selectedIdState = selectedState.value,
    onSelect = onSelect,
    enabled = enabled
  )
}
