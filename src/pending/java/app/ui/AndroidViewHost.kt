/*
 * Embeds a Compose screen in the view hierarchy through an Android ComposeView hosted by
 * AndroidView. The factory builds the view only when the view model or lifecycle owner changes,
 * and ties disposal of its composition to that owner. The update step then sets the lifecycle
 * owner, shows or hides the view, and sets its content.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

@Composable
fun PhotoTanViewHost(
    modifier: Modifier = Modifier,
    viewModel: PhotoTanScreenViewModel,
    lifecycleOwner: LifecycleOwner,
    useKeyboardController: Boolean
) {
    // The caller's modifier is chained after full width and wrapped height, so it can still adjust
    // that sizing.
    val overlayModifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier)

    AndroidView(
        factory = remember(viewModel, lifecycleOwner) {
            { context: Context ->
                ComposeView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The composition is disposed when lifecycleOwner is destroyed, not when the
                    // view is detached.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
                    )
                }
            }
        },
        update = remember(viewModel, lifecycleOwner, useKeyboardController) {
            { composeView: ComposeView ->
                composeView.setViewTreeLifecycleOwner(lifecycleOwner)
                // GONE rather than INVISIBLE, so with the keyboard controller the view takes no
                // layout space.
                composeView.visibility = if (useKeyboardController) View.GONE else View.VISIBLE
                // When this check fails, setContent is not called, so any content set earlier
                // stays in the view.
                if (viewModel.showConfirm && !useKeyboardController) {
                    composeView.setContent {
                        PhotoTanScreen()
                    }
                }
            }
        },
        modifier = overlayModifier
    )
}
