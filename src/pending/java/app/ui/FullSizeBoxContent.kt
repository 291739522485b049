/*
 * Supplies a composable that fills its available space with a top-start aligned Box holding one
 * clearPasteboard call.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Every argument is fixed: all four text values are empty strings and the three callbacks do
 * nothing when invoked.
 */
val FullSizeBoxContent: @Composable () -> Unit = {
    Box(
        modifier =
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
        content = {
            clearPasteboard(
                label =
                "",
                clipText =
                "",
                resultText =
                "",
                stagedItemJson =
                "",
                onPrimary = {},

                onStage = {},
                onConflictClear = {}
            )
        }
    )
}
