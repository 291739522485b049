/*
 * Wraps a request as a composable that fills the available space with a top-start column and shows
 * the request's content screen inside it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ColumnContent(
    private val scope: OneSpanActionRequest
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scope must also be a ContentScreenRequest, or the cast below throws during
        // composition.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            (scope as ContentScreenRequest).ShowContentScreen { }
        }
    }
}
