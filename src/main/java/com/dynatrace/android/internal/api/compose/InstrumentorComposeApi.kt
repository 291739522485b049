package com.dynatrace.android.internal.api.compose

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.handler.DisplayEventHandler
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolder
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper

/**
 * The Compose entry points that do not depend on the Compose version: the hosts attached to windows and the
 * display changes among them.
 */
object InstrumentorComposeApi {
    private val composeViewHolderWrapper = ComposeViewHolderWrapper()
    private val displayEventHandler = DisplayEventHandler(composeViewHolderWrapper)

    /** The host on top, the one events are recorded on. */
    @get:JvmName("currentComposeViewHolder")
    val composeViewHolder: ComposeViewHolder?
        get() = composeViewHolderWrapper.getLast()

    @JvmStatic
    fun getComposeViewHolder(): ComposeViewHolder? = composeViewHolder

    @JvmStatic
    fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
        displayEventHandler.onAttachedToWindow(view, layoutInfo)
    }

    @JvmStatic
    fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean, isScrolling: Boolean) {
        displayEventHandler.onRequestMeasure(layoutInfo, isLayoutScrollable, isScrolling)
    }
}
