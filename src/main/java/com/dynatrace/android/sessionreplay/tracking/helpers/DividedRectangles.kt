/*
 * Represents an area as a set of Rects and offers intersection and subtraction piece by piece,
 * each returning a new instance. Subtraction uses the Rect difference extension, and viewFrames
 * turns each piece into a ViewFrame with the same edges.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect
import com.dynatrace.android.sessionreplay.tracking.extensions.difference
import com.dynatrace.android.sessionreplay.tracking.extensions.intersectWith
import com.dynatrace.android.sessionreplay.tracking.model.ViewFrame

internal data class DividedRectangles(val rectangles: Set<Rect> = mutableSetOf()) {
    constructor(rect: Rect) : this(mutableSetOf(rect))

    val viewFrames: List<ViewFrame>
        get() = rectangles.map { ViewFrame(it.left, it.top, it.right, it.bottom) }

    fun isEmpty(): Boolean {
        // only return false when there is a tangible rectangle
        for (rectangle in rectangles) {
            if (rectangle.left < rectangle.right && rectangle.top < rectangle.bottom) {
                return false
            }
        }
        return true
    }

    fun intersection(rect: Rect): DividedRectangles {
        val result = mutableSetOf<Rect>()
        for (rectangle in rectangles) {
            // Pieces that do not overlap rect are left out, so the result may be an empty set.
            rectangle.intersectWith(rect)?.let { result.add(it) }
        }
        return DividedRectangles(result)
    }

    fun difference(with: DividedRectangles): DividedRectangles {
        val result = mutableSetOf<Rect>()
        for (rectangle in rectangles) {
            // Each piece is cut by all of with's rectangles, and the pieces are merged into one
            // set, where equal Rects collapse.
            result.addAll(rectangle.difference(with.rectangles))
        }
        return DividedRectangles(result)
    }
}
