package de.garmerex.app.infrastructure.uicomponents.compose.components.chatbot

import androidx.annotation.DrawableRes
import de.garmerex.app.infrastructure.uicomponents.R

// Who sent a message group, with the avatar CocoChatDialogGroup shows beside the sender's messages.
enum class ChatMessageSender(@DrawableRes val iconRes: Int) {
    BOT(R.drawable.ic_coco_chat_26px_filled),
}
