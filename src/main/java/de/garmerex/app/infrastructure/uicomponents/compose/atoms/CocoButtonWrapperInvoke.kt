/*
 * Wraps a click callback; invoking the wrapper runs that callback by delegation.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

class CocoButtonWrapperInvoke(
    private val onClick: () -> Unit,
) : () -> Unit by onClick
