package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** The letter order confirmation's screen (written from its fragment): the notice and the two CMS blocks. */
@Composable
fun TanStateHolder.screen() {
    val state by uiState.collectAsState()
    Column {
        Text(state.settings.header)
        Text(state.settings.description.orEmpty())
        Text(state.primary.cmsFile)
        Text(state.primary.contentId)
        Text(state.secondary.cmsFile)
        Text(state.secondary.contentId)
    }
}
