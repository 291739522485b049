/*
 * Renders PasswordFormScreen with fixed arguments: a ServerConfig built from literal values, a
 * NoticeBanner with empty text and both flags false, a bare Modifier, and five callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContentLambda13 {
    @Composable
    fun Content() {
        // Every callback has an empty body, so form events reach no handler.
        val content0: (String) -> Unit = {}
        val content1: (String) -> Unit = {}
        val content2: () -> Unit = {}
        val content4: () -> Unit = {}
        val content5: () -> Unit = {}
        val banner = NoticeBanner("", "", false, false)
        PasswordFormScreen(
            ServerConfig("", ">@BDFHJLN", banner, "", null, "", "", "", "", true),
            Modifier,
            content0,
            content1,
            content2,
            content4,
            content5
        )
    }
}
