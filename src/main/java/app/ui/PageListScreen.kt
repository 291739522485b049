package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoTextBody

/** The legal details screen: the view model's CMS text items. */
@Composable
fun StateScreen(viewModel: AccountStateSource) {
    PageListScreen(viewModel.observeState().collectAsState().value)
}

/** The CMS text items of [state] one under another, scrolling. */
@Composable
fun PageListScreen(state: ContentBox) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(DimenTokens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(DimenTokens.spacing),
    ) {
        state.content.forEach { CocoTextBody(text = it.text ?: "") }
    }
}
