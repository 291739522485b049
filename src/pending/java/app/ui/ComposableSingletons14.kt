package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons14 {
    val primaryContent: @Composable () -> Unit = AccountPageComposable.instance
    val secondaryContent: @Composable () -> Unit = FullSizeBoxContent.instance
}
