/*
 * Holds a composable lambda that loads one drawable resource and, if it resolves, passes it to
 * drawImage inside a fully centered column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

val DrawableColumnLambda = @Composable {
    val context = LocalContext.current
    // With no keys, remember loads the drawable once and keeps it across recompositions, even if
    // the context changes.
    val drawable = remember { ContextCompat.getDrawable(context, ImageResources.centerDrawable) }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // getDrawable may return null, which leaves the column empty.
        if (drawable != null) {
            drawImage(drawable = drawable)
        }
    }
}
