/*
 * Holds the arguments of one renderScreen call so that the composable can be invoked later;
 * invoking it passes the request, formatter, modifier and the three callbacks through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import yy.renderScreen

class ScreenContentLambda5(
    @JvmField val viewModel: ConfirmationRequest,
    @JvmField val formatter: Function2<String, String, String>,
    @JvmField val modifier: Modifier,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) {
    @Composable
    operator fun invoke() {
        renderScreen(viewModel, formatter, modifier, onConfirm, onDismiss, onRetry)
    }
}
