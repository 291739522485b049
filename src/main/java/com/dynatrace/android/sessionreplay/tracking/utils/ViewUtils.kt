package com.dynatrace.android.sessionreplay.tracking.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

/** Identity of the view object, not its equals/hashCode. */
val View.identityHashCode: Int
    get() = System.identityHashCode(this)

fun View.isComposeView(): Boolean = this is ComposeView

/** Shown and not fully transparent. */
fun View.isVisible(): Boolean = visibility == View.VISIBLE && alpha > 0f

/** The root of the window this view is attached to, which for an activity is its decor view. */
fun View.findDecorView(): View? = rootView

/** The activity's decor view, the root of its view hierarchy. */
fun Activity.getRootView(): ViewGroup = window.decorView as ViewGroup

/** The display's rotation, one of the Surface.ROTATION_* values. */
@Suppress("DEPRECATION")
fun Activity.getScreenRotation(): Int = windowManager.defaultDisplay.rotation

/** The Compose views in this view's hierarchy, including the view itself. */
fun findComposeViews(view: View): List<View> {
    if (view.isComposeView()) return listOf(view)
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { findComposeViews(view.getChildAt(it)) }
}
