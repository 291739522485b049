/*
 * Base for input filters that publish their latest validation result as a StateFlow, starting as
 * VALID. Each updateState call replaces the value with a new InputFilterStateChange carrying the
 * view, this filter and the state.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

import android.text.InputFilter
import android.widget.TextView
import com.jalrezo.corecomponents.ui.widgets.utilies.UpdateUiTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseInputFilter(private val view: TextView) : InputFilter {

    private val _stateFlow = MutableStateFlow(UpdateUiTrigger.InputFilterStateChange(view, this, InputFilterState.VALID))
    val stateFlow: StateFlow<UpdateUiTrigger.InputFilterStateChange> get() = _stateFlow
    fun updateState(newState: InputFilterState) { _stateFlow.update { UpdateUiTrigger.InputFilterStateChange(view, this, newState) } }
}
