/*
 * Holds a composable value that shows a CocoActionMenuChoiceButton over four sample choices. It
 * keeps the picked one in remembered state, so each selection feeds back as selectedCard.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Suppress("ktlint:standard:max-line-length")
internal val cocoMenuChoiceButtonLambda1: @Composable () -> Unit = {

    val choices = listOf(
        CardActionMenuChoice("1", "mon", "2022"),
        CardActionMenuChoice("2", "mon", "2022"),
        CardActionMenuChoice("3", "mon", "2022"),
        CardActionMenuChoice("4", "mon", "2022", false)
    )

    val selectedChoice = remember {
        // The selection starts on the first choice, and remember keeps this state object across
        // recompositions.
        mutableStateOf(choices[0])
    }

    CocoActionMenuChoiceButton(
        cards = choices,
        selectedCard = selectedChoice.value,
        onCardSelected = { card ->
            selectedChoice.value = card
        }
    )
}
