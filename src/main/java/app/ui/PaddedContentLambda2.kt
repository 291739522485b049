/*
 * Stores the arguments for one ActionButton. Invoking it inside a composition renders that button
 * with the stored title, modifier, enabled state, padding and click handler.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class PaddedContentLambda2(
    val title: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val padding: PaddingValues,
    val onClick: () -> Unit,
    val flags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        ActionButton(title, modifier, enabled, padding, onClick)
    }
}
