package app.ui

import androidx.compose.runtime.Composable

class ContentUpdateLambda(val itemState: ImageResource, val content: (BaseConfig) -> Unit, val flags: Int) {
    // Restarts the composable with the recorded changed flags
    @Composable
    operator fun invoke() {
        ShowContentScreen(itemState, content)
    }
}
