/*
 * Sample composable that shows five selection card types, all with the same thumbnail drawable,
 * each with its own id and label. The chosen type is kept in remembered state that starts as null.
 * Unlike the card row samples, a click always stores the clicked item. Tapping the selected card
 * again therefore keeps it selected, and once chosen, the selection can only move to another card.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import de.garmerex.app.infrastructure.uicomponents.R

internal val CocoSelectionCardTypeLambda1 = @Composable {
    // Only id and label differ between entries, so data-class equality tells them apart.
    val data = listOf(
        SelectionCardType(
            id = "1",
            thumbnailResId = R.drawable.img_accounttype_premium,
            label = "One",
        ),
        SelectionCardType(
            id = "2",
            thumbnailResId = R.drawable.img_accounttype_premium,
            label = "Two",
        ),
        SelectionCardType(
            id = "3",
            thumbnailResId = R.drawable.img_accounttype_premium,
            label = "Three",
        ),
        SelectionCardType(
            id = "4",
            thumbnailResId = R.drawable.img_accounttype_premium,
            label = "Four",
        ),
        SelectionCardType(
            id = "5",
            thumbnailResId = R.drawable.img_accounttype_premium,
            label = "Five",
        ),
    )

    val selectedSelectionData = remember { mutableStateOf<SelectionCardType?>(null) }
    CocoSelectionCardType(
        cardTypes = data,
        selectedCardType = selectedSelectionData.value,
        onCardClicked = { selectionCardType ->
            selectedSelectionData.value = selectionCardType
        },
    )
}
