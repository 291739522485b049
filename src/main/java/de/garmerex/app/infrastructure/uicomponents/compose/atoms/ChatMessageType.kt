/*
 * Models the kinds of message a chat UI can show as a closed hierarchy: a typing indicator, a text
 * bubble and three card variants. The base flags fromCustomer and failedMessage default to false,
 * and only Text overrides them, so Typing and every Card report false for both. Card adds
 * headline, subline, link and an optional click handler. Article and Video require the texts,
 * while Product leaves them nullable.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

sealed class ChatMessageType {

    open val fromCustomer: Boolean = false
    open val failedMessage: Boolean = false

    /**
     * Typing carries no data, so one shared object stands for every typing indicator.
     */
    object Typing : ChatMessageType()

    data class Text(
        val text: String,
        override val fromCustomer: Boolean,
        override val failedMessage: Boolean = false
    ) : ChatMessageType()

    /**
     * Product's default icon is a composable lambda because painterResource can only be called
     * during composition, so the painter is resolved at render time rather than when the card is
     * built.
     */
    sealed class Card : ChatMessageType() {

        abstract val headline: String?
        abstract val subline: String?
        abstract val link: String?
        abstract val onClick: (() -> Unit)?

        data class Product(
            val icon: @Composable () -> IconOnSurfaceType = {
                IconOnSurfaceType.Default(
                    painter = painterResource(id = R.drawable.ic_interaction_link_outline_24)
                )
            },
            override val headline: String? = null,
            override val subline: String? = null,
            override val link: String? = null,
            override val onClick: (() -> Unit)? = null
        ) : Card()

        data class Article(
            val image: Painter,
            override val headline: String,
            override val subline: String,
            override val link: String,
            override val onClick: (() -> Unit)? = null
        ) : Card()

        data class Video(
            val icon: IconOnSurfaceType,
            val image: Painter,
            override val headline: String,
            override val subline: String,
            override val link: String,
            override val onClick: (() -> Unit)? = null
        ) : Card()
    }
}
