/*
 * Shows a banner with the route's name above a scrollable list of the route's items, where the
 * caller supplies each row's label and handles its taps. StateScreen collects the view model's
 * state flow and passes each emitted Route to ListContent, sending titles and clicks back to the
 * view model. The preview lists every ListItemKind.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ListContent(route: Route, labelFor: (ListItemKind) -> String, onItemClick: (ListItemKind) -> Unit) {
    val backgroundColor = ThemeLocals.getLocalColors().background
    val fullSize = Modifier.fillMaxSize()
    val columnModifier = fullSize.background(backgroundColor)
    val verticalArrangement = Arrangement.Top
    val horizontalAlignment = Alignment.Start
    Column(modifier = columnModifier, verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
        val bannerTop = DimenTokens.dimen08
        val bannerModifier = Modifier.padding(top = bannerTop)
        val banner = NoticeBanner(route.name)
        NoticeBannerView(bannerModifier, banner)
        val listTop = DimenTokens.dimen12
        // The list takes the remaining height below the banner.
        val listModifier = Modifier.weight(1f).padding(top = listTop)
        LazyColumn(modifier = listModifier) {
            // No key is given, so rows are tracked by position; each row's click lambda captures
            // its own item.
            items(route.items) { request ->
                Text(
                    text = labelFor(request),
                    modifier = Modifier.clickable { onItemClick(request) }
                )
            }
        }
    }
}

@Composable
fun StateScreen(viewModel: IntroViewModelContract2) {
    // Each new Route emitted by the flow recomposes this screen with that route.
    val route by viewModel.stateFlow().collectAsState()
    ListContent(route = route, labelFor = viewModel::resolveTitle, onItemClick = viewModel::onAction)
}

@Preview
@Composable
fun ListPreview() {
    // Rows are labelled by toString, in declaration order, and taps do nothing.
    val list = ListItemKind.values().toList()
    val loginRoute = Route("", list, ListItemKind.FALLBACK)
    PreviewHost.AppTheme {
        ListContent(route = loginRoute, labelFor = { it.toString() }, onItemClick = {})
    }
}
