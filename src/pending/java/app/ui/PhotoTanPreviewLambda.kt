/*
 * A composable function object that renders showScreen with the state and view model it was
 * constructed with.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

class PhotoTanPreviewLambda(
    val screenState: BiometricSettingsStrings,
    val viewModel: TanAccountViewModel,
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        showScreen(screenState, viewModel)
    }
}
