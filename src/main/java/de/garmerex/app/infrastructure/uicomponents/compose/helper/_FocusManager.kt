/*
 * Clears Compose focus when the observed keyboard state turns CLOSED, and skips this on API levels
 * 26 and 27.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager

@Composable
fun FocusManager.clearFocusOnKeyboardClosed(
    state: KeyboardListener.KeyboardState = KeyboardListener.getKeyboardState()
) {
    if (isAndroid8()) return

    // Keyed on state, so the check reruns only when that state changes.
    LaunchedEffect(state) {
        if (state == KeyboardListener.KeyboardState.CLOSED) clearFocus()
    }
}

fun isAndroid8(): Boolean {
    return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
}
