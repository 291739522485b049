package app.ui

import androidx.compose.runtime.Composable

class ComposableContentWrapper2(
    private val titleRes: Int,
    private val iconRes: Int,
    private val startColor: Long,
    private val endColor: Long,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        DrawDot(titleRes, iconRes, startColor, endColor)
    }
}
