package app.ui

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** The digital second activation's image screen: the notice and the activation image. */
@Composable
fun ActivationImageScreen(viewModel: UiStateSource) {
    val state = viewModel.stateFlow().collectAsState().value
    Column(Modifier.padding(DimenTokens.screenPadding)) {
        NoticeBannerView(Modifier, state.title)
        (state.icon as? BitmapDrawable)?.bitmap?.let { Image(it.asImageBitmap(), null) }
    }
}
