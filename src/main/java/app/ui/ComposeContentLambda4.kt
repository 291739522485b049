/*
 * Wraps PdfViewerWithErrorHandler in a composable lambda, passing the title, modifier and error
 * callback through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun ComposeContentLambda4(
    title: String,
    modifier: Modifier,
    function: ((Throwable) -> Unit)
) = @Composable {
    PdfViewerWithErrorHandler(
        title,
        modifier,
        function
    )
}
