/*
 * A view that paints a solid bar filling its own bounds, with color and thickness taken from XML
 * attributes, the default style or resources. The init block reads both values through the
 * companion helper and assigns the properties, whose setters either repaint or re-measure.
 * onMeasure turns the thickness into the view's height, and onDraw stretches the shape drawable
 * over the view and paints it.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.util.obtainTypedArrayAndRecycle

class CobaDivider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val dividerDrawable = MaterialShapeDrawable().apply { fillColor = ColorStateList.valueOf(0) }

  var dividerColor: Int = 0
    set(newColor) {
      // The backing field and the drawable fill both start at 0, so assigning 0 can be skipped
      // without the two getting out of step.
      if (field != newColor) {
        field = newColor
        dividerDrawable.fillColor = ColorStateList.valueOf(newColor)
        invalidate()
      }
    }

  var dividerThickness: Int = 0
    set(newThickness) {
      if (field != newThickness) {
        field = newThickness
        // Thickness changes the view's size, not just its pixels, so a new layout pass is needed
        // rather than a redraw.
        requestLayout()
      }
    }

  init {
    val attributes = attributesFrom(context, attrs, defStyleAttr)
    dividerColor = attributes.color
    dividerThickness = attributes.thickness
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var height = measuredHeight
    // Under EXACTLY the parent's height is kept. Under wrap_content with AT_MOST 100 and a
    // thickness of 2, the height becomes 2.
    if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
      // A thickness of 0 leaves the height from super.onMeasure unchanged.
      if (dividerThickness > 0 && measuredHeight != dividerThickness) {
        height = dividerThickness
      }
      setMeasuredDimension(measuredWidth, height)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    dividerDrawable.setBounds(0, 0, width, bottom - top)
    dividerDrawable.draw(canvas)
  }

  /**
   * Set the divider color from the given [colorId]
   */
  fun setDividerColorResource(@ColorRes colorId: Int) {
    dividerColor = ContextCompat.getColor(context, colorId)
  }

  /**
   * Set the divider thickness from the given [thicknessId]
   */
  fun setDividerThicknessResource(@DimenRes thicknessId: Int) {
    dividerThickness = context.resources.getDimensionPixelSize(thicknessId)
  }

  class Attributes(val color: Int, val thickness: Int)

  companion object {
    @JvmField
    val DEFAULT_STYLE = R.style.Widget_CoBa_Divider

    private fun attributesFrom(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Attributes =
      context.obtainTypedArrayAndRecycle(
        attrs,
        R.styleable.CobaDivider,
        defStyleAttr,
        DEFAULT_STYLE
      ) { typedArray ->
        val color = typedArray.getColor(R.styleable.CobaDivider_cobaDivider_color, 0)
        // When the attribute is absent, the value falls back to the shared divider_thickness
        // dimension.
        val thickness = typedArray.getDimensionPixelSize(
          R.styleable.CobaDivider_cobaDivider_thickness,
          context.resources.getDimensionPixelSize(R.dimen.divider_thickness)
        )

        Attributes(
          color = color,
          thickness = thickness
        )
      }
  }
}
