/*
 * Data class that groups chat messages with optional bottom text, a show flag that defaults to
 * true, and an optional sender.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chatbot

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ChatMessageType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

public data class ChatMessageGroup(
    val messages: List<ChatMessageType>,
    val bottomText: UiText? = null,
    val displayBottomText: Boolean = true,
    val messageSender: ChatMessageSender? = null
) : BaseChatMessageGroup()
