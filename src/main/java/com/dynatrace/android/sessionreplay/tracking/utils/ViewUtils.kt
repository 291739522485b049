package com.dynatrace.android.sessionreplay.tracking.utils

import android.view.View
import androidx.compose.ui.platform.ComposeView

/** Identity of the view object, not its equals/hashCode. */
val View.identityHashCode: Int
    get() = System.identityHashCode(this)

fun View.isComposeView(): Boolean = this is ComposeView

/** Shown and not fully transparent. */
fun View.isVisible(): Boolean = visibility == View.VISIBLE && alpha > 0f
