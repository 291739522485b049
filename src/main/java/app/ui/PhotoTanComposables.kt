package app.ui

import androidx.compose.runtime.Composable

/** Composable lambda that renders [ThemedDivider] with all of its default arguments. */
val PhotoTanComposables: @Composable () -> Unit = {
    ThemedDivider()
}
