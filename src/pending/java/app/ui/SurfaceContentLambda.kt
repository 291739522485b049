package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class SurfaceContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val clickable: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        ThemedDivider(modifier, clickable, containerColor, tonalElevation)
    }
}
