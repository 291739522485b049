package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController

/** The deactivation confirmation's text: the notice of [viewModel]'s state. */
@Composable
fun DeactivationConfirmationLayout(navController: NavController, viewModel: MoreInfoViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column {
        Text(state.state.header)
        state.state.description?.let { Text(it) }
    }
}
