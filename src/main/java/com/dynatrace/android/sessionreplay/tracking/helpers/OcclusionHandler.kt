package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.clear
import com.dynatrace.android.sessionreplay.tracking.utils.identityHashCode
import com.dynatrace.android.sessionreplay.tracking.utils.isComposeView
import com.dynatrace.android.sessionreplay.tracking.utils.isVisible

@PublishedApi
internal class OcclusionHandler {
    // A LinkedHashMap keeps the top-most views first when iterating
    var rectMaps: LinkedHashMap<Int, DividedRectangles> = linkedMapOf()

    /**
     * Rebuilt from scratch on every call; with no content view or no children the map stays empty.
     */
    fun updateViews(view: View) {
        rectMaps.clear()

        val parentView = view.findViewById<View>(CONTENT_VIEW)
        if (parentView == null ||
            parentView !is ViewGroup ||
            parentView.childCount == 0
        ) {
            return
        }

        // Traverses the view hierarchy from top to bottom regarding Z position
        // Top-most view will be first element added to LinkedHashMap!

        val contentView: View = parentView.getChildAt(0)
        if (contentView is ViewGroup) {
            // Later children draw on top, so walking backwards maps top-most first and each child
            // is cropped by everything already mapped.
            for (i in contentView.childCount - 1 downTo 0) {
                val child = contentView.getChildAt(i)

                val rects = getCroppedVisibleRect(child)
                // Keyed by identity hash so distinct views that compare equal stay separate.
                rectMaps[child.identityHashCode] = rects
            }
        }
        Log.d("Occlusion", "updateViews finished")
    }

    fun getVisibleFrames(view: View): DividedRectangles {
        val localRect = Rect()

        // Compose views count as not visible and get their whole global rect uncropped.
        val visible: Boolean = view.getGlobalVisibleRect(localRect) && !view.isComposeView()

        // Do not crop if the view is invisible, and will not be drawn
        if (!visible) {
            if (view.isComposeView()) {
                DTLogger.db("OcclusionHandler.getVisibleFrames: ComposeView detected area $localRect")
            }
            return DividedRectangles(localRect)
        }

        // The view itself or its nearest ancestor that was mapped.
        val mappedParent = view.getMappedParent()
        return if (mappedParent != null) {
            mappedParent.cropRects(localRect)
        } else {
            DividedRectangles(localRect)
        }
    }

    /**
     * Returns the mapped ancestor's visible pieces as stored, without intersecting, plus the
     * view's own global rect.
     */
    fun getViewFrames(view: View): Pair<DividedRectangles, Rect> {
        val localRect = Rect()

        val visible: Boolean = view.getGlobalVisibleRect(localRect)

        // Do not crop if the view is invisible, and will not be drawn
        if (!visible) {
            return Pair(DividedRectangles(localRect), localRect)
        }

        val mappedParent = view.getMappedParent()
        mappedParent?.let {
            val mappedRects = rectMaps[mappedParent.identityHashCode] ?: DividedRectangles(localRect)
            return Pair(mappedRects, localRect)
        }

        return Pair(DividedRectangles(localRect), localRect)
    }

    private fun View.cropRects(viewRect: Rect): DividedRectangles {
        val allowedFrames = DividedRectangles(viewRect)
        // Unmapped views fall back to their whole rect.
        val result = rectMaps[this.identityHashCode]?.intersection(viewRect) ?: allowedFrames
        return result
    }

    private fun getCroppedVisibleRect(view: View): DividedRectangles {
        val drawableRect = view.getDrawableRect()
        var drawableRects = DividedRectangles(drawableRect)
        // Nothing is mapped yet, so the top-most view is not covered by anything.
        if (rectMaps.values.isEmpty()) {
            return drawableRects
        }

        // Remove the areas covered by the views above
        rectMaps.entries.forEach { (_, rectsOnTop) ->
            drawableRects = drawableRects.difference(rectsOnTop)
        }
        return drawableRects
    }

    private fun View.getDrawableRect(): Rect {
        // Invisible views cover nothing, so views below stay visible.
        if (!isVisible()) {
            return Rect()
        }

        val drawableRect = Rect()
        val isDrawable = background != null
        // Views with a background and non-group views use their own visible area
        if (isDrawable || this !is ViewGroup) {
            if (!this.getGlobalVisibleRect(drawableRect)) {
                drawableRect.clear()
            }
        } else {
            // A group without a background covers only what its children cover; with no children
            // it stays empty.
            for (i in this.childCount - 1 downTo 0) {
                val child = this.getChildAt(i)
                // Only allow children to make changes on the size
                drawableRect.union(child.getDrawableRect())
            }
        }
        return drawableRect
    }

    /**
     * Returns null when the parent chain ends in a non-View before any mapped view.
     */
    private fun View.getMappedParent(): View? {
        if (!rectMaps.containsKey(identityHashCode)) {
            // Going up the hierarchy if the view is not mapped
            // until we reach root level
            return when (val parent = this.parent) {
                is View -> parent.getMappedParent()
                else -> null
            }
        }
        return this
    }

    companion object {
        private const val CONTENT_VIEW = android.R.id.content
    }
}
