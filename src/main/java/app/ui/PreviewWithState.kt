package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

/**
 * The start onboarding screen: the pages of [state] one under another (their texts through the view model's CMS lookup)
 * and its first button, which hands on to [ChallengeStateHolder.reset] (the reference `ClearReference` binds).
 */
@Composable
fun PreviewWithState(state: ChallengeStateHolder) {
    val record = state.observeState().collectAsState().value
    val card = remember(record) { ItemCard(record.getItems(), state::textFor) }
    Column {
        record.getItems().indices.forEach { card.renderItem(it) }
        ActionButton(text = record.getLabel(), onClick = state::reset)
    }
}
