/*
 * Shows a full-screen column with a button, a weighted spacer and an AnimatedPanel that share one
 * remembered boolean. Clicking the button sets it true, which shows the panel, and the panel's
 * dismiss callback sets it false. invoke and Content build the same layout and differ only in how
 * the label and spacer weight are computed.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ToggleContentLambda2 {
    @Composable
    operator fun invoke() {
        // Starts false, so the panel is hidden on first composition.
        val state = remember { mutableStateOf(false) }
        val modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.background)
        Column(modifier) {
            // Remembering the lambda keeps the same onClick instance across recompositions.
            val onClick: () -> Unit = remember { { state.value = true } }
            PainterButton(
                CaptionCipher.decode("", (WeightKey.value() xor 0x729f).toShort()),
                onClick = onClick,
            )
            // The weight is the float whose bits are LayoutKey.value() xor the constant.
            Spacer(Modifier.weight(Float.fromBits(LayoutKey.value() xor 0xb0fada24.toInt())))
            // Reading state.value here makes this scope recompose when the button or dismiss flips
            // it.
            val visible = state.value
            val onDismiss: () -> Unit = remember { { state.value = false } }
            AnimatedPanel(null, visible, 0L, false, onDismiss, ComposableLambdaHolderB.content)
        }
    }

    @Composable
    fun Content() {
        val state = remember { mutableStateOf(false) }
        val modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.background)
        Column(modifier) {
            val onClick: () -> Unit = remember { { state.value = true } }
            // labelKey is xored with EventKey.value() to get the short passed to
            // LabelCipher.decode.
            val labelKey = ThemeKey.value() xor 0x42fbe1a3
            PainterButton(
                LabelCipher.decode("", (EventKey.value() xor labelKey).toShort()),
                onClick = onClick,
            )
            Spacer(Modifier.weight(Float.fromBits(WeightKey.value() xor 0x1cce4c3a)))
            val visible = state.value
            val onDismiss: () -> Unit = remember { { state.value = false } }
            AnimatedPanel(null, visible, 0L, false, onDismiss, ComposableLambdaHolderB.content)
        }
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field to Java callers.
         */
        @JvmField
        val INSTANCE = ToggleContentLambda2()
    }
}
