/*
 * Renders a bottom sheet page from observed state. The header is always drawn as annotated text,
 * and any items are shown in a lazy list built for the owning fragment.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

class MoreInfoListContent(
    val state: State<PageState>,
    val sheetFragment: MoreInfoBottomSheetFragment,
) {

    @Composable
    fun Content() {
        AnnotatedTextComponents.AnnotatedText(
            Modifier, state.value.header,
        )

        // When items is null, only the header is rendered.
        state.value.items?.let { items ->
            val content = remember(items, sheetFragment) { MoreInfoItemsBuilder(items, sheetFragment) }
            LazyColumn(content = content)
        }
    }

}
