package app.ui

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RectangleOnScreenActionTest {

    @Test
    fun requestedRectangleIsInTheViewsOwnCoordinates() {
        val requested = mutableListOf<Rect>()
        val parent = object : FrameLayout(ApplicationProvider.getApplicationContext()) {
            override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
                requested += Rect(rectangle)
                return false
            }
        }
        val view = ComposeView(parent.context)
        parent.addView(view)
        view.layout(10, 20, 40, 60)

        RectangleOnScreenAction(view).invoke()

        assertEquals(Rect(0, 0, 30, 40), requested.first())
    }
}
