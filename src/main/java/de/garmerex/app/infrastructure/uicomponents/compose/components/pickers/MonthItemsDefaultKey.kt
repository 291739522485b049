/*
 * Key function that ignores its item and always returns null.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal object MonthItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
