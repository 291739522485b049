package app.ui

import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisibilityGridLayoutTest {

    @Test
    fun emptyGridIsMeasured() {
        val grid = VisibilityGridLayout(ApplicationProvider.getApplicationContext())
        val spec = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)

        grid.measure(spec, spec)

        assertEquals(100, grid.measuredWidth)
    }
}
