package com.jalrezo.corecomponents.ui.widgets.utilies

import android.text.InputFilter
import android.widget.TextView
import com.jalrezo.corecomponents.ui.text.inputfilters.InputFilterState

/**
 * What made a view update its state: an input filter result, a text or focus change, or the first set-up.
 */
sealed class UpdateUiTrigger {
    data class InputFilterStateChange(
        val view: TextView,
        val filter: InputFilter,
        val filterState: InputFilterState
    ) : UpdateUiTrigger()

    object TextChange : UpdateUiTrigger()

    object FocusChange : UpdateUiTrigger()

    object Initialisation : UpdateUiTrigger()
}
