/*
 * Splits a rectangle into the axis-aligned pieces left after other rectangles are cut out of it.
 * For each overlap found by intersectWith, crop keeps the full-width strips above and below the
 * overlap, then the pieces to its left and right, using offsets from getChopAmountsFrom.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

import android.graphics.Rect

internal fun Rect.clear() {
    left = 0
    right = 0
    top = 0
    bottom = 0
}

/**
 * Each compare rect is cropped out of every remaining piece in turn; a crop with no overlap
 * keeps that piece whole. An empty compare set gives this rect alone.
 */
internal fun Rect.difference(compareWithRects: Set<Rect>): Set<Rect> {
    var result: Set<Rect> = setOf(this)
    // Each round rebuilds the set from every current piece, so equal pieces collapse into one.
    compareWithRects.forEach { compareWith ->
        result = result.flatMapTo(mutableSetOf()) { it.crop(compareWith) }
    }
    return result
}

// Proxy to the Rect intersection method, avoiding mutation of the input Rect
internal fun Rect.intersectWith(rect: Rect): Rect? {
    val tempRect = Rect(this)
    // Rects that only touch at an edge share no area, so intersect returns false and this gives
    // null.
    return if (tempRect.intersect(rect)) {
        tempRect
    } else {
        null
    }
}

/**
 * For this (0,0,10,10) and compareWith (3,3,6,6), the result is the strips (0,0,10,3) and
 * (0,6,10,10) plus the side pieces (0,3,3,6) and (6,3,10,6).
 */
internal fun Rect.crop(compareWith: Rect): MutableSet<Rect> {
    val cropRect = this.intersectWith(compareWith)
    cropRect?.let {
        val resultSet = cropDividedHeight(this, cropRect)
        // This band covers only the overlap's rows, so the side pieces cut from it don't overlap
        // the strips.
        val rectForWidth = Rect(this.left, cropRect.top, this.right, cropRect.bottom)
        if (rectForWidth.intersectWith(compareWith) != null) {
            val resultCropWidth = cropDividedWidth(rectForWidth, cropRect)
            resultSet += resultCropWidth
        }
        return resultSet
    } ?: return mutableSetOf(this)
}

internal fun cropDividedHeight(
    original: Rect,
    intersection: Rect,
): MutableSet<Rect> {
    val (chopTop, chopBottom) = getChopAmountsFrom(original.top, intersection.top, intersection.height())

    val result = mutableSetOf<Rect>()

    val rect1 = Rect(original.left, original.top, original.right, original.top + chopTop)
    val rect2 = Rect(original.left, original.top + chopBottom, original.right, original.bottom)

    // An overlap touching the top edge gives chopTop 0, which makes a zero-height piece that is
    // dropped here.
    if (!rect1.isEmpty) result += rect1
    if (!rect2.isEmpty) result += rect2

    return result
}

internal fun cropDividedWidth(
    original: Rect,
    intersection: Rect,
): MutableSet<Rect> {
    val (chopLeft, chopRight) = getChopAmountsFrom(original.left, intersection.left, intersection.width())

    val result = mutableSetOf<Rect>()

    val rect1 = Rect(original.left, original.top, original.left + chopLeft, original.bottom)
    val rect2 = Rect(original.left + chopRight, original.top, original.right, original.bottom)

    if (!rect1.isEmpty) result += rect1
    if (!rect2.isEmpty) result += rect2

    return result
}

@Suppress("ktlint;no-multi-spaces")
internal fun getChopAmountsFrom(
    origin: Int,
    originIntersection: Int,
    size: Int,
): Pair<Int, Int> {
    val chopStart: Int
    val chopEnd: Int
    // Offsets are relative to origin, so origin 0, overlap start 3 and size 3 give (3, 6).
    if (origin <= originIntersection) {
        chopStart  = originIntersection - origin
        chopEnd    = chopStart + size
    } else {
        chopEnd    = originIntersection + size
        chopStart  = chopEnd - origin
    }
    return Pair(chopStart, chopEnd)
}
