package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

/** Renders one section of the bottom sheet list as a list item. */
class BottomSheetItemContent(val items: List<Section>, val fragment: MoreInfoBottomSheetFragment) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val section = this.items[index]
        val label = this.fragment.viewModel.joinItems(section.items)
        val icon: Int? = null // a Section carries no icon (its Int is the index)
        val onClick: () -> Unit = remember(this.fragment, section) { SectionClickLambda(this.fragment, section) }
        SelectableListItem(
            text = label,
            drawableRes = icon,
            onClick = onClick,
        )
    }
}
