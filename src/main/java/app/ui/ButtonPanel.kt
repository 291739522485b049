package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Screen(selection: Selection, state: UiStateHolder) {
    // remember keyed on state keeps one ActionClickListener2 per holder across recompositions, and
    // builds a new one only when a different UiStateHolder is passed.
    val onEvent = remember(state) { ActionClickListener2(state) }
    ButtonColumn(selection, onEvent)
}

/**
 * Lays out, top to bottom and start-aligned, a banner from selection.source followed by three list
 * items from selection.target.
 */
@Composable
fun ButtonColumn(selection: Selection, onEvent: (app.ui.BaseModel) -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        NoticeBannerView(
            modifier = Modifier.padding(top = DimenTokens.dimen08),
            banner = selection.source
        )

        // Each click handler is remembered with onEvent as key, so it is rebuilt only when the
        // event callback changes.
        SelectableListItem(
            text = selection.target.termsOfUse,
            onClick = remember(onEvent) { InvokeEventAction(onEvent) }
        )

        // Here the remembered action is wrapped in a fresh lambda that calls it, so the onClick
        // value is a new object on every composition.
        SelectableListItem(
            text = selection.target.dataProtection,
            onClick = remember(onEvent) { ChallengeActionLambda(onEvent) }.let { action -> { action() } }
        )

        SelectableListItem(
            text = selection.target.openSource,
            onClick = remember(onEvent) { CallbackAction(onEvent) }
        )
    }
}

/**
 * Passes both arguments unchanged to ButtonColumn.
 */
@Composable
fun ButtonColumnWithCallback(selection: Selection, onEvent: (app.ui.BaseModel) -> Unit) {
    ButtonColumn(selection, onEvent)
}

/**
 * Shows only AppTheme with empty content.
 */
@Composable
private fun Preview() {
    PreviewHost.AppTheme { }
}
