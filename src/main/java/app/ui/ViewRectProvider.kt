/*
 * Returns its view, and posts a BoundsRunnable wrapping the consumer to the view's queue, so it
 * runs later instead of during the call.
 */
package app.ui

import android.graphics.Rect
import android.view.View

class ViewRectProvider(
    @JvmField val view: View,
) : RectBoundsHost {
    override fun setOnBoundsChanged(consumer: (Rect) -> Unit) {
        view.post(BoundsRunnable(this, consumer))
    }

    override fun getView(): View {
        return view
    }

}
