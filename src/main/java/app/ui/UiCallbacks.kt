/*
 * Extends NavigationHandler3 with dismiss and generic event callbacks.
 */
package app.ui

interface UiCallbacks : NavigationHandler3 {
    fun onDismiss()
    fun onEvent()
}
