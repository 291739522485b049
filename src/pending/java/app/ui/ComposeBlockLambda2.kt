package app.ui

import androidx.compose.runtime.Composable

internal object ComposeBlockLambda2 {
    @Composable
    operator fun invoke() {
        // The first parameter is left at its default value.
        HyperTiles.decommissioningText(
            focusable = true,
            text = RunCatching.parse("", (KeySeed.value() xor -0x26b5).toShort())
        )
    }
}
