package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea

/** A native view (or none) that an event happened on, with the window it is shown in if known. */
class UIView(
    val view: View? = null,
    val window: Window? = null,
    private val maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer {
    val metadata: ViewMetadata? get() = view?.getMetadata()

    override fun getContainerView(): View? = view

    override fun getContainerWindow(): Window? = window

    fun getMaskedAreas(): List<MaskedArea> = maskedAreas
}
