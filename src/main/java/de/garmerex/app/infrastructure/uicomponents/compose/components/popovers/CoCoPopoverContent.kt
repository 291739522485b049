/*
 * Holds the headline and body text a popover shows; only body must be given.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

data class CoCoPopoverContent(
    val headline: String = "",
    val body: String,
)
