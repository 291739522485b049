/*
 * Paints a base color and, above it, a rectangle in a second color whose top and bottom edges are
 * moved by two spring animations, so the fill can grow or shrink across the height.
 * startTransition and reverse flip isFilled, place both edges at a start position and spring one
 * edge to its target. Each spring's property adapter writes its edge field and invalidates, and
 * draw reads both fields. A request for the state already held, or a bounds change, instead snaps
 * the edges to match isFilled, but only while neither spring runs.
 */
package de.garmerex.app.infrastructure.uicomponents.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * A drawable that behaves like a [ColorDrawable], but
 * will be able to "fill" its height with another color.
 *
 * filling can be started by calling [startTransition] or [reverse], the
 * direction of filling can be set
 *
 * It will always have the size of the passed in bounds.
 */
class CobaColorFillingDrawable(
  val context: Context,
  @ColorRes baseColorRes: Int,
  @ColorRes fillingColorRes: Int
) : ColorDrawable(ContextCompat.getColor(context, baseColorRes)) {

  /**
   * Fill color for the moving rectangle, set in init from fillingColorRes.
   */
  private val paint = Paint()

  /**
   * Target state, flipped before any animation starts, so it tells where the fill is heading
   * rather than what is drawn now.
   */
  var isFilled: Boolean = false

  var topEdge: Float = 0f

  var bottomEdge: Float = 0f

  /**
   * The property adapter writes bottomEdge and invalidates on every frame, which is how draw sees
   * the spring's progress; 0f is only an initial final position, replaced by
   * animateToFinalPosition.
   */
  val bottomEdgeAnimator = SpringAnimation(this, object : FloatPropertyCompat<CobaColorFillingDrawable>("") {
    override fun setValue(drawable: CobaColorFillingDrawable, value: Float) {
      bottomEdge = value
      invalidateSelf()
    }

    override fun getValue(drawable: CobaColorFillingDrawable): Float = bottomEdge
  }, 0f)

  val topEdgeAnimator = SpringAnimation(this, object : FloatPropertyCompat<CobaColorFillingDrawable>("") {
    override fun setValue(drawable: CobaColorFillingDrawable, value: Float) {
      topEdge = value
      invalidateSelf()
    }

    override fun getValue(drawable: CobaColorFillingDrawable): Float = topEdge

  }, 0f)

  init {
    paint.color = ContextCompat.getColor(context, fillingColorRes)
    // No-bounce damping keeps the edges from overshooting past the drawable's bounds.
    bottomEdgeAnimator.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
    bottomEdgeAnimator.spring.stiffness = 2500f
    topEdgeAnimator.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
    topEdgeAnimator.spring.stiffness = 2500f
  }

  fun startTransition(topToBottom: Boolean) {
    if (isFilled) {
      validateVisualState()
      return
    }
    isFilled = true
    // With zero height there is nothing to animate, but isFilled is already set, so a later
    // onBoundsChange snaps the edges through validateVisualState.
    if (bounds.height() == 0) {
      return
    }
    // Cancelling first stops a running spring from overwriting the edges reset just below.
    topEdgeAnimator.cancel() // might be still running
    bottomEdgeAnimator.cancel() // might be still running
    // Height 100, topToBottom: both edges start at 0 (empty rect) and the bottom springs to 100,
    // so the fill grows downward; otherwise both start at 100 and the top springs to 0.
    if (topToBottom) {
      topEdge = 0f
      bottomEdge = 0f
      bottomEdgeAnimator.animateToFinalPosition(bounds.height().toFloat())
    } else {
      topEdge = bounds.height().toFloat()
      bottomEdge = bounds.height().toFloat()
      topEdgeAnimator.animateToFinalPosition(0f)
    }
  }

  fun reverse(topToBottom: Boolean) {
    if (!isFilled) {
      validateVisualState()
      return
    }
    isFilled = false
    if (bounds.height() == 0) {
      return
    }
    topEdgeAnimator.cancel() // might be still running
    bottomEdgeAnimator.cancel() // might be still running
    // Starts from the full rect 0..100; topToBottom springs the top down to 100, so the fill
    // drains from the top, otherwise the bottom springs up to 0.
    if (topToBottom) {
      topEdge = 0f
      bottomEdge = bounds.height().toFloat()
      topEdgeAnimator.animateToFinalPosition(bounds.height().toFloat())
    } else {
      topEdge = 0f
      bottomEdge = bounds.height().toFloat()
      bottomEdgeAnimator.animateToFinalPosition(0f)
    }
  }

  /**
   * Only acts when idle and out of place: the top goes to bounds.top and the bottom to
   * bounds.bottom when filled, or onto the top when empty, leaving a zero-height rect.
   */
  private fun validateVisualState() {
    if (!bottomEdgeAnimator.isRunning &&
      !topEdgeAnimator.isRunning &&
      (topEdge != bounds.top.toFloat() || bottomEdge != bounds.bottom.toFloat())
    ) {
      topEdge = bounds.top.toFloat()
      bottomEdge = if (isFilled) {
        bounds.bottom.toFloat()
      } else {
        topEdge
      }
      invalidateSelf()
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // The flag already matches, so both calls take the early path into validateVisualState instead
    // of animating.
    if (isFilled) {
      startTransition(true)
    } else {
      reverse(true)
    }
  }

  override fun draw(canvas: Canvas) {
    // The base color is painted first and the fill rect spans the full width between the edges;
    // equal edges draw nothing visible.
    super.draw(canvas)
    canvas.drawRect(
      /* left = */ 0f,
      /* top = */ topEdge,
      /* right = */ bounds.width().toFloat(),
      /* bottom = */ bottomEdge, paint
    )
  }
}
