/*
 * Lays a RoundedMaskView out in landscape and in portrait, and checks its cut-out bounds.
 */
package app.ui

import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundedMaskViewTest {

    @Test
    fun cutsOutACentredSquareShrunkByTheInset() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.roundedMaskInset, "10px").build()
        val view = RoundedMaskView(ApplicationProvider.getApplicationContext(), attrs)

        view.layout(0, 0, 300, 100)
        // For 300 by 100, the square side is 100 − 2×10 = 80, centred at (150, 50), which gives
        // 110..190 by 10..90.
        assertEquals(RectF(110f, 10f, 190f, 90f), view.bounds)
        view.layout(0, 0, 100, 300)
        // Portrait mirrors landscape: the same 80-pixel square, now centred at (50, 150).
        assertEquals(RectF(10f, 110f, 90f, 190f), view.bounds)
    }
}
