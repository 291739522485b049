/*
 * Open base type that ChatMessageGroup extends; it declares no members.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chatbot

public open class BaseChatMessageGroup
