package com.dynatrace.android.sessionreplay.tracking.extensions

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.utils.identityHashCode

/** Position on screen: index 0 is x, index 1 is y. */
fun View.getLocation(): IntArray = IntArray(2).also { getLocationOnScreen(it) }

/** Identity and bounds on screen of this view. */
fun View.getMetadata(): ViewMetadata = getLocation().let {
    ViewMetadata(identityHashCode.toString(), it[0], it[1], width, height)
}

/** Whether the view has an id set. */
fun View.hasValidId(): Boolean = id != View.NO_ID
