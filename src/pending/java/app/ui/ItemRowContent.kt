package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ItemRowContent(
  val items: List<MenuItem4>,
  val enabled: Boolean,
  val onSelect: (String) -> Unit,
  val selectedState: MutableState<String>
) : RowScope.(Composer, Int) -> Unit {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    p2: Int
  ) = scope.inlinedInvoke(
    items = items,
    enabled = enabled,
    onSelect = onSelect,
    selectedState = selectedState,
    composer = composer
  )
}

private inline fun RowScope.inlinedInvoke(
  items: List<MenuItem4>,
  enabled: Boolean,
  noinline onSelect: (String) -> Unit,
  selectedState: MutableState<String>,
  composer: Composer
) {
  SelectableItem(
    item = items[0],
    selectedIdState = selectedState.get(),
    onSelect = onSelect,
    enabled = enabled,
    composer = composer,
    changed = 0x6000
  )
  SelectableItem(
    item = items[1],
    selectedIdState = selectedState.get(),
    onSelect = onSelect,
    enabled = enabled,
    composer = composer,
    changed = 0x6000
  )
  SelectableItem(
    item = items[2],
    selectedIdState = selectedState.get(),
    onSelect = onSelect,
    enabled = enabled,
    composer = composer,
    changed = 0x6000
  )
}
