/*
 * Places Compose children round-robin into a fixed number of columns, stacking each column's
 * children top to bottom.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

internal class ColumnPlacer(
    private val itemCount: Int,
    private val placeables: List<Placeable>,
    private val spacing: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        placeChildren(scope)
    }

    private fun placeChildren(scope: Placeable.PlacementScope) {
        val columnHeights = IntArray(itemCount)

        placeables.forEachIndexed { index, placeable ->
            val column = index % itemCount
            with(scope) {
                placeable.placeRelative(
                    x = column * spacing,
                    y = columnHeights[column],
                    zIndex = 0f,
                )
            }
            columnHeights[column] += placeable.height
        }
    }
}
