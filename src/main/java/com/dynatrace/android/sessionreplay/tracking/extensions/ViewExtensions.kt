package com.dynatrace.android.sessionreplay.tracking.extensions

import android.view.View

/** Position on screen: index 0 is x, index 1 is y. */
fun View.getLocation(): IntArray = IntArray(2).also { getLocationOnScreen(it) }
