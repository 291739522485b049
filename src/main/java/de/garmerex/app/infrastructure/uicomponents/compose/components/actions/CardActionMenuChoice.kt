/*
 * Describes one menu choice by its id, with month and year texts.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

data class CardActionMenuChoice(
    val id: String,
    val monthText: String,
    val yearText: String,
    val enabled: Boolean = true
)
