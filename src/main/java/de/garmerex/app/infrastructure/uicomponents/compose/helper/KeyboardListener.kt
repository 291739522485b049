package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** Tells whether the software keyboard is shown, read from the IME window insets. */
object KeyboardListener {
    enum class KeyboardState { OPENED, CLOSED }

    @Composable
    fun getKeyboardState(): KeyboardState =
        if (WindowInsets.ime.getBottom(LocalDensity.current) > 0) KeyboardState.OPENED else KeyboardState.CLOSED
}
