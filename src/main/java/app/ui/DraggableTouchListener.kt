/*
 * Makes a view draggable by touch and treats short presses as clicks. onTouch hands the view and
 * event to dispatch. On down, the matching branch records the press time and the offset between
 * finger and view. On move, it repositions the view with a zero-length animation. On release, it
 * calls performClick when the press was short. The three fields carry state from the down event to
 * later events, so a move or up that arrives before any down uses their initial zeros.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import java.util.Calendar

class DraggableTouchListener : View.OnTouchListener {
    @JvmField
    var downTime = 0L

    @JvmField
    var offsetY = 0f

    @JvmField
    var offsetX = 0f

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return dispatch(578288, view, event) as Boolean
    }

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x0000154a -> {
                val view = o[0] as View?
                val event = o[1] as MotionEvent
                if (view != null) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downTime = Calendar.getInstance().timeInMillis
                            // View position minus screen touch position keeps the same point of
                            // the view under the finger on each move; e.g. view x 100 and rawX 130
                            // give offsetX -30, and a later rawX of 200 places the view at 170.
                            offsetX = view.x - event.rawX
                            offsetY = view.y - event.rawY
                            // Returning true on down keeps the rest of the gesture coming to this
                            // listener.
                            true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // A zero duration applies the new position at once while still going
                            // through the view's animator.
                            view.animate()
                                .x(event.rawX + offsetX)
                                .y(event.rawY + offsetY)
                                .setDuration(0L)
                                .start()
                            true
                        }
                        MotionEvent.ACTION_UP,
                        SeedGenerator.getSeedInt() xor
                                ((0x562ccccb or 0xacdb31ea.toInt()) and (1445776587.inv() or (-1394920982).inv())) -> {
                            val upTime = Calendar.getInstance().timeInMillis
                            // Only elapsed time decides a click, not distance moved; a 250 ms
                            // press clicks, while a 300 ms press does not.
                            if (upTime - downTime < DRAG_THRESHOLD_MS) {
                                view.performClick()
                            }
                            // Returning false reports the release as not consumed, even after a
                            // click was performed.
                            false
                        }
                        else -> false
                    }
                } else false
            }
            else -> null
        }
    }

    companion object {
        // Touches shorter than this count as a tap rather than a drag
        private const val DRAG_THRESHOLD_MS = 300L
        const val DRAG_THRESHOLD = 8
    }
}
