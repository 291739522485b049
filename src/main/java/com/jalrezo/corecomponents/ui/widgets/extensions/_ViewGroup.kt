package com.jalrezo.corecomponents.ui.widgets.extensions

import android.view.View
import android.view.ViewGroup

/**
 * This does nothing when the view is not a ViewGroup.
 */
fun View.showOneChildOnly(child: View) {
    (this as? ViewGroup)?.showOneChildOnly(child)
}

/**
 * Shows [targetChild] and hides all other direct children of this [ViewGroup].
 */
fun ViewGroup.showOneChildOnly(targetChild: View) {
    (0 until childCount).forEach {
        val childAt = getChildAt(it)
        // If targetChild is not a direct child, every child ends up GONE.
        childAt.visibility = if (targetChild == childAt) View.VISIBLE else View.GONE
    }
}
