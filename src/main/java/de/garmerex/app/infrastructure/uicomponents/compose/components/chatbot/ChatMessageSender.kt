package de.garmerex.app.infrastructure.uicomponents.compose.components.chatbot

// Written from its callers (ChatMessageGroup, CocoChatDialogGroup): who sent a message group.
enum class ChatMessageSender {
    BOT,
}
