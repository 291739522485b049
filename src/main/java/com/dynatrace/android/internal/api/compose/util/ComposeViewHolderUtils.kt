package com.dynatrace.android.internal.api.compose.util

import android.content.Context
import android.util.Size
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolder
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.toViewMetadata

/** The whole host as the event's view; null while it is not laid out. */
internal fun ComposeViewHolder.toUIComposeView(): UIComposeView? =
    if (view.width <= 0 || view.height <= 0) null else UIComposeView(view.getMetadata(), view, window)

/** One composable of this host, named by id; null once its layout is detached. */
internal fun ComposeViewHolder.toUIComposeView(
    layoutInfo: LayoutInfo,
    id: String = layoutInfo.semanticsId.toString()
): UIComposeView? =
    if (!layoutInfo.isAttached || !layoutInfo.coordinates.isAttached) {
        null
    } else {
        UIComposeView(layoutInfo.coordinates.toViewMetadata(id), view, window)
    }

/** The display's size in pixels. */
internal fun Context.getDeviceResolution(): Size =
    resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
