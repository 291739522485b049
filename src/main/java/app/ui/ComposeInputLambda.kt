/*
 * Holds a list card's inputs so the card can be composed later with no arguments; invoking it
 * hands every field except the two flag values to ListItemCard.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ComposeInputLambda(
    val modifier: Modifier,
    val title: String,
    val tag: Int?,
    val hint: String,
    val label: String,
    val value: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val visible: Boolean,
    val onResult: ((Boolean, String) -> Unit)?,
    val changedFlags: Int,
    val flags: Int) {
    @Composable
    operator fun invoke() {
        ListItemCard(modifier, title, tag, hint, label, value, enabled, readOnly, visible, onResult)
    }
}
