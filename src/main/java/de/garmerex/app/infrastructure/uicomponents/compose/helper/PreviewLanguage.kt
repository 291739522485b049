/*
 * Marker annotation that also declares no members, target or retention.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

annotation class PreviewLanguage
