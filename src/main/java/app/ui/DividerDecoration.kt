/*
 * An item decoration that paints over the list after its children are drawn. It loads one drawable
 * at construction and reuses it for every divider row, spanning the padded width.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

// Draws the divider drawable below every child except the last one.
class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider =
        AppCompatResources.getDrawable(context, R.drawable.divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        // Stopping at childCount - 1 skips the last attached child, which need not be the
        // adapter's last item. With zero or one child the range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For bottom 200 and bottomMargin 8, the divider spans from 208 to 208 plus the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin

            divider?.run {
                setBounds(left, top, right, top + intrinsicHeight)
                draw(c)
            }
        }
    }
}
