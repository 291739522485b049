/*
 * Sample composable that shows a row of four outlined selection cards, all using the same
 * illustration, with at most one card selected at a time. The current choice lives in remembered
 * state. The row reports each click through onCardClicked, which updates that state. Compose then
 * recomposes and passes the new value back as selectedCard.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCardSelectionType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes

internal val CocoSelectionCardRowLambda1 = @Composable {
    val data = listOf(
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 1",
        ),
        CocoCardSelectionData(
            icon = painterResource(AppRes.illustration.inboxempty.x192.active),
            headlineText = "Headline 2",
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

    // Starts as null, so no card is selected at first; remember keeps the choice across
    // recompositions, while the card list above is rebuilt each time.
    val selectedSelectionData = remember { mutableStateOf<CocoCardSelectionData?>(null) }
    CocoSelectionCardRow(
        cards = data,
        selectedCard = selectedSelectionData.value,
        cardType = CocoCardSelectionType.OUTLINED,
        onCardClicked = { clickedData: CocoCardSelectionData ->
            // Clicking the selected card again clears the selection
            selectedSelectionData.value = if (selectedSelectionData.value == clickedData) null else clickedData
        },
    )
}
