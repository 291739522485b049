package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/** Tells the other handlers whether a Compose scroll is under way. */
fun interface ScrollStatusProvider {
    fun isScrolling(): Boolean
}

/**
 * A scroll runs from the first post-scroll to the end of its fling; the scrollable layout that changed last
 * during it is reported once the fling ends.
 */
internal class ScrollEventHandler : CoroutineHandler() {
    private var scrolling = false
    private var scrolledLayout: LayoutInfo? = null

    fun getScrollStatusProvider(): ScrollStatusProvider = ScrollStatusProvider { scrolling }

    fun onLayoutChange(layoutInfo: LayoutInfo) {
        if (scrolling && layoutInfo.getModifierInfo().any { it.modifier is DTScrollModifier }) {
            scrolledLayout = layoutInfo
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (scrolledLayout?.semanticsId == layoutInfo.semanticsId) {
            scrolledLayout = null
        }
    }

    fun onPostScroll(available: Long) {
        scrolling = true
    }

    fun onPostFling() {
        val layoutInfo = scrolledLayout
        scrolling = false
        scrolledLayout = null
        layoutInfo ?: return
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(layoutInfo)?.let {
            launchWithDelay(cancellable = true) {
                TrackingManager.getTrackingApi().trackScroll(it)
            }
        }
    }
}
