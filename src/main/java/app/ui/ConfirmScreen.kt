package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The digital second activation's confirm screen: its notice and a button that confirms. */
@Composable
fun ConfirmScreen(viewModel: ConfirmViewModel) {
    Column(Modifier.padding(DimenTokens.screenPadding)) {
        NoticeBannerView(Modifier, NoticeBanner(viewModel.textFor("", ""), viewModel.textFor("", "")))
        LottieActionButton(label = viewModel.textFor("", ""), onClicked = viewModel::confirm)
    }
}
