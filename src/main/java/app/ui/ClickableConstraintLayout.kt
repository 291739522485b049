/*
 * A ConstraintLayout that always reports itself clickable and intercepts every touch event, so
 * touches reach this layout and never its children.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ClickableConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init { setClickable(true); setFocusable(true) }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    override fun isClickable(): Boolean = true
}
