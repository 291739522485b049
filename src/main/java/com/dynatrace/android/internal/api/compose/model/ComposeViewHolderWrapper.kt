package com.dynatrace.android.internal.api.compose.model

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutInfo

/** A window's Compose host: the root view it is keyed by, its window and the root layout. */
class ComposeViewHolder(val view: View, val window: Window, val layoutInfo: LayoutInfo)

/** The Compose hosts attached to windows, in attach order; the last one is the screen shown on top. */
internal class ComposeViewHolderWrapper {
    private val holders = LinkedHashMap<View, ComposeViewHolder>()

    /** A host attached again under the same key moves to the top. */
    @Synchronized
    fun attachComposeViewHolder(keyView: View, window: Window, layoutInfo: LayoutInfo) {
        holders.remove(keyView)
        holders[keyView] = ComposeViewHolder(keyView, window, layoutInfo)
    }

    @Synchronized
    fun detachComposeViewHolder(keyView: View) {
        holders.remove(keyView)
    }

    @Synchronized
    fun getLast(): ComposeViewHolder? = holders.values.lastOrNull()
}
