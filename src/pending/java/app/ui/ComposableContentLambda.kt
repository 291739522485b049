/*
 * Composable function object that shows one ListItem with a plain Modifier, two true flags, a
 * decoded string and shared content, reached through a companion instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentLambda {
    @Composable
    operator fun invoke() {
        // The string is decoded from SeedProvider values inside the composable body, so it is
        // decoded again on each recomposition.
        ListItem(
            Modifier,
            true,
            true,
            StringCodec.decode(
                "",
                (SeedProvider.value() xor 0xffff90ae.toInt()).toShort(),
                (SeedProvider.value() xor 0xffffba2d.toInt()).toShort()
            ),
            ComposableSingletons7.contentLambda,
        )
    }
    companion object {
        val instance: ComposableContentLambda = ComposableContentLambda()
    }
}
