/*
 * Both entry points render the same icon button and differ only in how the label is decoded at
 * composition time. The click handler is a remembered no-op lambda, so recomposition reuses the
 * same instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposeContentLambda14 {
    @Composable
    operator fun invoke() {
        val icon = DrawableIds.BUTTON_ICON
        val sharedInstance: Function0<Unit> = remember { {} }
        // The single label key is the tweak source xor'd with this bias-derived key, narrowed to a
        // 16-bit short.
        val biasKey = BiasSource.getBias() xor 0x78B7640C
        IconButton(
            icon,
            LabelCipher.decode("", (TweakSource.getTweak() xor biasKey).toShort()),
            onClick = sharedInstance,
        )
    }

    @Composable
    fun content() {
        val icon = DrawableIds.BUTTON_ICON
        val sharedInstance: Function0<Unit> = remember { {} }
        val pad = PadSource.getPad()
        // This variant uses a two-key decoder. Each key is a fresh pad read xor'd with its own
        // constant and narrowed to a short.
        IconButton(
            icon,
            PairKeyCipher.decode(
                "",
                (pad xor -11356).toShort(),
                (PadSource.getPad() xor -1204).toShort()
            ),
            onClick = sharedInstance,
        )
    }
}
