/*
 * Embeds a classic Android view in Compose. OrderLetterViewFactory builds the view from the view
 * model, lifecycle owner and two observed texts, and OrderLetterViewUpdater is handed to
 * AndroidView as its update step.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

@Composable
fun OrderLetterAndroidView(
    modifier: Modifier = Modifier,
    viewModel: LoginScreenBinding2,
    lifecycleOwner: LifecycleOwner,
    titleData: LiveData<String>,
    subtitleData: LiveData<String>
) {
    // Builds the view once per combination of view model, owner and observed texts
    val factory = remember(viewModel, lifecycleOwner, titleData, subtitleData) {
        OrderLetterViewFactory(viewModel, lifecycleOwner, titleData, subtitleData)
    }

    // Full width and content height are chained before the caller's modifier, so they sit
    // outermost.
    val adjustedModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .then(modifier)

    AndroidView(
        factory = factory,
        modifier = adjustedModifier,
        update = remember(viewModel, lifecycleOwner) {
            OrderLetterViewUpdater(viewModel, lifecycleOwner)
        }
    )
}
