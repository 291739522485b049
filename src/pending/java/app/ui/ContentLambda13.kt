package app.ui

import androidx.compose.runtime.Composable

object ContentLambda13 {
    @Composable
    fun Content() {
        val content0: (String) -> Unit = {}
        val content1: (String) -> Unit = {}
        val content2: () -> Unit = {}
        val content4: () -> Unit = {}
        val content5: () -> Unit = {}
        val banner = NoticeBanner("", "", false, false, 12, null)
        PasswordFormScreen(
            ServerConfig("", ">@BDFHJLN", banner, "", null, "", "", "", "", true),
            null,
            content0,
            content1,
            content2,
            content4,
            content5
        )
    }
}
