/*
 * Shows a group's banner and its item cards in a vertical scroll area, with a primary button
 * pinned below that calls viewModel.reset. Only one card is expanded at a time: the saved anchor
 * in state is compared with each item's anchor, and tapping a card stores that card's anchor.
 */
package app.ui

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Content(
    group: EntryGroup,
    viewModel: OrderLetterViewModel,
    text: String
) {
    // Anchor of the currently selected item, kept across configuration changes
    var state by rememberSaveable { mutableStateOf(text) }
    val scrollState = rememberScrollState()
    
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this box all height left after the button is measured, so the button
        // stays visible and only the list scrolls.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize().focusGroup().addSemantics()
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NoticeBannerView(
                    modifier = Modifier.padding(top = DimenTokens.dimen08),
                    banner = group.header
                )
                // spacedBy puts dimen08 between cards but not before the first; the top padding
                // supplies the gap below the banner.
                Column(
                    modifier = Modifier.padding(top = DimenTokens.dimen08),
                    verticalArrangement = Arrangement.spacedBy(DimenTokens.dimen08),
                    horizontalAlignment = Alignment.Start
                ) {
                    group.items.forEach { letter ->
                        ListItemCard(
                            id = letter.anchor,
                            title = viewModel.joinItems(letter.title),
                            description = viewModel.joinItems(letter.content),
                            expanded = state == letter.anchor,
                            onToggle = { _, _ -> state = letter.anchor }
                        )
                    }
                }
            }
        }
        LottieActionButton(
            modifier = Modifier.padding(DimenTokens.dimen08),
            icon = null,
            label = group.name,
            buttonStyle = ButtonStyle.PRIMARY,
            onClicked = viewModel::reset
        )
    }
}
