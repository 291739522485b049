/*
 * Fills a row with the two styled texts of a pair, skipping the title when centered, then defers
 * to a ButtonAlignmentListener that compares title and row widths and can resize views.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.garmerex.phototan.transaction.common.model.ParcelablePair

/**
 * ViewHolder that shows the two texts of a [ParcelablePair].
 */
class PairViewHolder(val binding: ButtonRow) : RecyclerView.ViewHolder(binding.root) {

    fun bindPair(pair: ParcelablePair, center: Boolean) {
        if (!center) {
            bindText(binding.title, pair.first)
        }
        bindText(binding.subtitle, pair.second)

        // Widths exist only after layout, so alignment waits for a global layout callback.
        itemView.viewTreeObserver.addOnGlobalLayoutListener(ButtonAlignmentListener(this, center))
    }

    fun isWiderThanParent(): Boolean {
        val titleWidth = binding.title.width.toDouble()
        val rowWidth = binding.root.width.toDouble()
        // For example, a 1000 px row allows up to 600 px, so a 700 px title returns true.
        return titleWidth > (rowWidth * TITLE_TO_PAIR_RATIO)
    }

    fun setWidth(width: Int, view: View) {
        // Throws ClassCastException unless the view's parent is a ConstraintLayout; reassigning
        // the params requests a new layout.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        view.layoutParams = params
    }

    private fun bindText(view: TextView, content: TextStyleParcelable) {
        view.apply {
            text = content.label
            setTextColor(ContextCompat.getColor(itemView.context, content.color))

            // fixed font, with the style taken from the content
            val context = itemView.context
            setTypeface(FontLoader.loadFont(context, FontType.DEFAULT), content.style)
        }
    }

    companion object {
        private const val TITLE_TO_PAIR_RATIO = 0.6
    }
}
