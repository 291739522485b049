/*
 * Sample composable matching the outlined card row, but with filled cards and headlines of
 * differing lengths. One card can be selected at a time, and clicking the selected card again
 * clears the selection.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCardSelectionType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes

internal val CocoSelectionCardRowLambda2 = @Composable {
    val data = listOf(
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 1 long title test with ellipses at the end",
        ),
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 2 on 2 lines",
        ),
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 3",
        ),
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 4",
        ),
    )

    // Starts as null, so nothing is selected at first. For example, clicking Headline 3 selects
    // it, and clicking Headline 3 again sets the value back to null.
    val selectedSelectionData = remember { mutableStateOf<CocoCardSelectionData?>(null) }
    // Reading selectedSelectionData.value here ties this lambda to the state, so every change
    // recomposes it and the row receives the new selection.
    CocoSelectionCardRow(
        cards = data,
        selectedCard = selectedSelectionData.value,
        cardType = CocoCardSelectionType.FILLED,
        onCardClicked = { clickedData: CocoCardSelectionData ->
            // Clicking the selected card again clears the selection
            selectedSelectionData.value = if (selectedSelectionData.value == clickedData) null else clickedData
        },
    )
}
