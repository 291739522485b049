/*
 * Watches raw touch movement on a RecyclerView, without consuming it, to tell when the user drags
 * past an edge the list can no longer scroll toward. Events flow from onInterceptTouchEvent into
 * handleTouchEvent, which keeps the last finger position. detectOverscroll adds up the drag past
 * each edge and compares it with the view size. setOverscrollState passes only changes of state to
 * onOverscrollStateChanged.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

@Suppress("unused")
internal class OverscrollItemTouchListener(
    private val view: RecyclerView,
    private val onOverscrollStateChanged: (Boolean) -> Unit
) : RecyclerView.OnItemTouchListener {

    private var isTracking = false
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var overscrollDistanceX = 0f
    private var overscrollDistanceY = 0f

    private var isCurrentlyOverScrolling = false

    private companion object {
        /**
         * This is a fraction of the view's height or width. With a height of 1000 px, the drag
         * past an edge must exceed 10 px.
         */
        const val OVERSCROLL_THRESHOLD = 0.01f
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // Returning false leaves every event to the RecyclerView, so this listener only observes.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
    
    private fun handleTouchEvent(event: MotionEvent) {
        val action = event.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                isTracking = true
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE that arrives while no gesture is tracked only records the position. This
                // keeps the first delta from being measured against an old point.
                if (!isTracking) {
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    isTracking = true
                    overscrollDistanceX = 0f
                    overscrollDistanceY = 0f
                    return
                }
                
                val dx = event.rawX - lastTouchX
                val dy = event.rawY - lastTouchY
                
                detectOverscroll(dx, dy)
                
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTracking = false
                // A reported overscroll is closed with false when the finger lifts or the gesture
                // is cancelled.
                if (isCurrentlyOverScrolling) {
                    setOverscrollState(false)
                }
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }
        }
    }

    private fun detectOverscroll(dx: Float, dy: Float) {
        // A positive dy means the finger moved down. If the list cannot scroll up, it is already
        // at the top, so the drag counts as overscroll. Any move the list could still follow
        // resets that axis to zero.
        if (dy > 0 && !view.canScrollVertically(-1)) {
            overscrollDistanceY += dy
        } else if (dy < 0 && !view.canScrollVertically(1)) {
            overscrollDistanceY += abs(dy)
        } else {
            overscrollDistanceY = 0f
        }
        if (dx > 0 && !view.canScrollHorizontally(-1)) {
            overscrollDistanceX += dx
        } else if (dx < 0 && !view.canScrollHorizontally(1)) {
            overscrollDistanceX += abs(dx)
        } else {
            overscrollDistanceX = 0f
        }
        // coerceAtLeast(1) prevents division by zero before the view has been measured.
        val recyclerViewHeight = view.height.coerceAtLeast(1)
        val recyclerViewWidth = view.width.coerceAtLeast(1)
        
        val overscrollRatioY = overscrollDistanceY / recyclerViewHeight
        val overscrollRatioX = overscrollDistanceX / recyclerViewWidth
        
        val isOverscroll = overscrollRatioY > OVERSCROLL_THRESHOLD || overscrollRatioX > OVERSCROLL_THRESHOLD
        // Only changes of state reach the callback. Further MOVEs past the threshold do not call
        // it again.
        if (isOverscroll != isCurrentlyOverScrolling) {
            setOverscrollState(isOverscroll)
        }
    }
    
    private fun setOverscrollState(isOverscrolling: Boolean) {
        isCurrentlyOverScrolling = isOverscrolling
        onOverscrollStateChanged(isOverscrolling)
    }

}
