/*
 * Renders one group of chat messages as a single row: an optional sender icon, then a column of
 * message bubbles, then an optional caption underneath. The group's side is set by its content,
 * since any customer message aligns the whole group to the end and otherwise it stays at the
 * start. Each bubble forwards two kinds of input, a click and a status click, to separate
 * callbacks, and both receive the message itself. A sample composable builds several groups and
 * stacks them inside the app theme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chatbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChatDialog
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ChatMessageType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.util.getTestText

@Composable
fun CocoChatDialogGroup(
    testTagPrefix: String? = null,
    messageGroup: ChatMessageGroup,
    onMessageClicked: (ChatMessageType) -> Unit,
    modifier: Modifier = Modifier,
    onMessageAction: (ChatMessageType) -> Unit = {},
) {
    // One customer message is enough to move the group to the end side, even if the others are not
    // from the customer. An empty messages list matches nothing, so it gives Alignment.Start.
    val alignment = if (messageGroup.messages.any { it.fromCustomer }) Alignment.End else Alignment.Start
    // The tag depends only on the alignment, so a start-aligned group is always tagged
    // "BotAgentDialogGroup" and an end-aligned group is always tagged "CustomerDialogGroup".
    val testTag = when (alignment) {
        Alignment.Start -> "BotAgentDialogGroup"
        else -> "CustomerDialogGroup"
    }
    Row(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02)
    ) {
        // The icon needs both the start side and a non-null sender, so customer groups never show
        // it even when messageSender is set.
        if (alignment == Alignment.Start && messageGroup.messageSender != null) {
            CocoIconOnSurface(
                IconOnSurfaceType.Outline(
                    painterResource(messageGroup.messageSender.iconRes)
                )
            )
        }

        Column {
            Column(
                modifier = Modifier.testTag("mainContent"),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension01)
            ) {
                // The list index becomes each bubble's prefix, giving "0", "1" and so on. The
                // prefixes therefore follow position, and reordering the messages changes which
                // bubble carries which prefix.
                messageGroup.messages.forEachIndexed { index, message ->
                    CocoChatDialog(
                        prefix = index.toString(),
                        message = message,
                        onClick = { onMessageClicked(message) },
                        onStatusClick = { onMessageAction(message) }
                    )
                }
            }

            // A caption appears only when displayBottomText is true and bottomText is non-null. If
            // either is missing, nothing is drawn. The caption is aligned to the group's own side.
            if (messageGroup.displayBottomText) {
                messageGroup.bottomText?.asString()?.let { date ->
                    CocoText(
                        date,
                        modifier = Modifier
                            .testTag("senderAndTime")
                            .align(alignment),
                        color = AppTheme.color.textDisabled,
                        style = AppTheme.typography.captionDefault
                    )
                }
            }
        }
    }
}

/**
 * Sample groups covering these cases: a single bot message, a single customer message, two bot
 * messages, customer messages including an empty text, and a typing indicator that has no bottom
 * text.
 */
@Composable
fun CocoChatDialogGroupPrev() {
    val list = listOf(
        ChatMessageGroup(
            messages = listOf(
                ChatMessageType.Text(
                    getTestText(3),
                    false
                )
            ),
            bottomText = UiText.DynamicString("Bot - 00:00"),
            messageSender = ChatMessageSender.BOT
        ),
        ChatMessageGroup(
            messages = listOf(
                ChatMessageType.Text(
                    getTestText(3),
                    true
                )
            ),
            bottomText = UiText.DynamicString("Bot - 00:00")
        ),
        ChatMessageGroup(
            messages = listOf(
                ChatMessageType.Text(
                    getTestText(3),
                    false
                ),
                ChatMessageType.Text(
                    getTestText(10),
                    false
                ),
            ),
            bottomText = UiText.DynamicString("Bot - 00:00"),
            messageSender = ChatMessageSender.BOT
        ),
        ChatMessageGroup(
            messages = listOf(
                ChatMessageType.Text(
                    getTestText(3),
                    true
                ),
                ChatMessageType.Text(
                    "",
                    true
                ),
            ),
            bottomText = UiText.DynamicString("Bot - 00:00")
        ),
        ChatMessageGroup(
            messages = listOf(
                ChatMessageType.Typing
            ),
            messageSender = ChatMessageSender.BOT
        )
    )
    AppTheme {
        Column(
            modifier = Modifier.padding(AppTheme.dimension.dimension04),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension03)
        ) {
            // Only onMessageClicked is given, as a no-op, so each group uses the default no-op for
            // onMessageAction and no testTagPrefix.
            list.forEach {
                CocoChatDialogGroup(
                    messageGroup = it,
                    onMessageClicked = { _ -> /*empty*/ }
                )
            }
        }
    }
}
