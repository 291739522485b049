package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea

/** A composable that an event happened on: its metadata, the Compose host view and its window if known. */
class UIComposeView(
    val metadata: ViewMetadata,
    val view: View? = null,
    val window: Window? = null,
    private val maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer {
    override fun getContainerView(): View? = view

    override fun getContainerWindow(): Window? = window

    fun getMaskedAreas(): List<MaskedArea> = maskedAreas
}
