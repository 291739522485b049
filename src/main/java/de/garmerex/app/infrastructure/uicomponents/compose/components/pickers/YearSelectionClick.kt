/*
 * Click handler for a year cell that sets the chosen year first and then calls changeMode with
 * false.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal class YearSelectionClick(
    private val changeYear: (Int) -> Unit,
    private val year: Int,
    private val changeMode: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        changeYear(year)
        changeMode(false)
    }
}
