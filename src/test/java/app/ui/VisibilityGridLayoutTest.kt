/*
 * Laying out a VisibilityGridLayout reorders its children so that GONE children end up after the
 * visible ones, with the visible ones keeping their relative order.
 */
package app.ui

import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisibilityGridLayoutTest {

    @Test
    fun layoutMovesGoneChildrenBehindVisibleOnes() {
        val grid = VisibilityGridLayout(ApplicationProvider.getApplicationContext())
        grid.columnCount = 2
        val first = View(grid.context)
        val gone = View(grid.context).apply { visibility = View.GONE }
        val last = View(grid.context)
        listOf(first, gone, last).forEach(grid::addView)

        val spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        // The grid is measured before layout, because layout needs measured sizes and the
        // reordering is checked only after layout.
        grid.measure(spec, spec)
        grid.layout(0, 0, 200, 200)

        // The children were added as first, gone, last; after layout the gone one has moved to the
        // end.
        assertEquals(listOf(first, last, gone), (0 until grid.childCount).map(grid::getChildAt))
    }
}
