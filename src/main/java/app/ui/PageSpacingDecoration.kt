/*
 * Adds a fixed bottom gap below every RecyclerView item except the last, so items are separated
 * without trailing space at the end.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageSpacingDecoration(val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, with 5 items only position 4 gets no gap. With no adapter the count is 0,
        // so the compared index is -1.
        val itemCount = parent.getAdapter()?.getItemCount() ?: 0
        // No spacing below the last item
        if (parent.getChildAdapterPosition(view) != itemCount - 1) {
            outRect.bottom = space
        }
    }
}
