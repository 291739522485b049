package app.ui

import androidx.compose.runtime.Composable

object ComposeLambda {
    /** Shows a [ContentItem] holding an empty [NoticeBanner] in a [MessageCard] with no-op callbacks. */
    val content: @Composable () -> Unit = {
        ContentItem(
            "",
            true,
            NoticeBanner(
                "",
                "",
                // the third flag keeps its default value
                isLightBackground = false,
            ),
            "",
            "",
            true,
            "",
        ).let {
            show(it, {}, {})
        }
    }
}
