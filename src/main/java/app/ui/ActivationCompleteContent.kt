package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/** Headline of the activation-complete screen: the view model's notice. */
@Composable
fun ActivationCompleteContent(viewModel: SuccessViewModel, binding: ScrollPageBinding) {
    val state by viewModel.state.collectAsState()
    NoticeBannerView(Modifier, state.payload)
}

/** Done button of the activation-complete screen: goes on through [SuccessViewModel.reload]. */
@Composable
fun DoneContent(viewModel: SuccessViewModel, binding: ScrollPageBinding) {
    val state by viewModel.state.collectAsState()
    LottieActionButton(null, state.label, buttonStyle = ButtonStyle.PRIMARY, onClicked = viewModel::reload)
}
