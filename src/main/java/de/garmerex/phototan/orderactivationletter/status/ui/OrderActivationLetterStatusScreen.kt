package de.garmerex.phototan.orderactivationletter.status.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ui.ActivationGuideActions
import app.ui.NoticeBannerView
import app.ui.ViewHelpers

/** The letter status page: the view model's notice and the status check. */
@Composable
fun OrderActivationLetterStatusScreen(viewModel: ActivationGuideActions) {
    val state = viewModel.state.collectAsState()
    Column {
        NoticeBannerView(modifier = Modifier, banner = state.value.target)
        ViewHelpers.ButtonPrimary(text = state.value.target.header, onClick = viewModel::refreshData)
    }
}
