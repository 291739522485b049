/*
 * Grid that gives children equal heights and places gone children last. Before measuring, each
 * child's layout height becomes the tallest last measured height. Before layout, all children are
 * removed and re-added, non-gone first.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import androidx.core.view.children

class VisibilityGridLayout : GridLayout {

  constructor(context: Context) : this(context, attrs = null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAGS)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * The column is the index modulo columnCount, so the sixth child (index 5) in three columns is
   * column 2.
   */
  val View.column get() = children.indexOf(this).mod(columnCount)

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    val maxHeight = children
      .maxOfOrNull { it.measuredHeight } ?: 0

    // Measured heights come from the previous pass, so while every height is 0 the params stay
    // unchanged.
    if (maxHeight > 0)
      children.forEach { child ->
        child.layoutParams = child.layoutParams.also { it.height = maxHeight }
      }
    super.onMeasure(widthSpec, heightSpec)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    val views = children.toList()
    removeAllViews()

    // gone children are moved behind all others
    val goneFilter = { child: View? -> child?.visibility == View.GONE }

    views.filterNot(goneFilter).forEach { addView(it) }
    views.filter(goneFilter).forEach { addView(it) }

    super.onLayout(changed, left, top, right, bottom)
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
