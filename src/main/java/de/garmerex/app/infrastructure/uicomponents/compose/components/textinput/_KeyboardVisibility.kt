/*
 * Exposes whether the on-screen keyboard is visible as Compose State, read from the IME window
 * insets on each recomposition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

// Whether the on-screen keyboard is currently shown
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardOpenAsState(): State<Boolean> {

    // Reading this during composition makes the caller recompose when the IME insets change.
    val isImeVisible = WindowInsets.isImeVisible

    // Keeps one State instance across recompositions and updates only its value, so holders of it
    // see the latest visibility.
    return rememberUpdatedState(newValue = isImeVisible)

}
