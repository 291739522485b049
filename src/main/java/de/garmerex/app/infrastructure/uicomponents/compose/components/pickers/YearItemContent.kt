/*
 * Draws one year cell of a lazy year grid from a fixed list of years, marking the year equal to
 * selectedYear. The grid calls the invoke extension with a cell index; the text color and
 * accessibility label follow the selection state. Drawing goes to YearSelectionDraw and taps to
 * YearSelectionClick, which receive the year along with changeYear and changeMode.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal class YearItemContent(
    private val items: List<Int>,
    private val selectedYear: Int,
    private val selectionColor: Long,
    private val changeYear: (Int) -> Unit,
    private val changeMode: (Boolean) -> Unit
) {

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Read directly, so index must lie within items.
        val item = items[index]
        // If a year appears twice in items, both cells show as selected.
        val isSelected = item == selectedYear
        // The chosen label is passed the year as its format argument, for example 2024.
        val contentDescr = stringResource(
            id = if (isSelected) {
                R.string.month_picker_year_selection_selected_label
            } else {
                R.string.month_picker_year_selection_unselected_label
            },
            item
        )
        // Kept across recompositions; with indication set to null below, taps show no press
        // feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Box(contentAlignment = Alignment.Center) {
            // drawBehind comes before wrapContentHeight, so it paints the full 44 dp square while
            // the text is centered vertically inside it.
            CocoText(
                text = item.toString(),
                modifier = Modifier
                    .size(44.dp)
                    .drawBehind(
                        remember(item, selectionColor, isSelected) {
                            // Recreated only when the year, color or selection changes, so the
                            // modifier stays stable otherwise.
                            YearSelectionDraw(item, Color(selectionColor), isSelected)
                        }
                    )
                    .wrapContentHeight()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = remember(changeYear, item, changeMode) {
                            // Remembered on its inputs for the same reason.
                            YearSelectionClick(changeYear, item, changeMode)
                        }
                    ).semantics {
                        // Announced as a button labelled with the localized selected or unselected
                        // text.
                        role = Role.Button
                        contentDescription = contentDescr
                    },
                color = if (isSelected) {
                    AppTheme.color.textControlActive
                } else {
                    AppTheme.color.textDefault
                },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1Default
            )
        }
    }
}
