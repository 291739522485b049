package app.ui

import androidx.compose.runtime.Composable

object ComposeLambda {
    /** Shows a [ContentItem] holding an empty [NoticeBanner] in a [MessageCard] with no-op callbacks. */
    val content: @Composable () -> Unit = {
        ContentItem(
            brush = "",
            visible = true,
            shape = NoticeBanner(
                title = "",
                description = "",
                // the third flag keeps its default value
                dismissible = false,
            ),
            labelText = "",
            color = "",
            expanded = true,
            title = "",
        ).let {
            MessageCard.show(it, {}, {})
        }
    }
}
