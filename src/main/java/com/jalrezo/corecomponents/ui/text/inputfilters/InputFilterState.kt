/*
 * Validation outcome of a filter: VALID, or INVALID with an optional error code.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

sealed class InputFilterState {
    object VALID : InputFilterState()
    class INVALID(val errorCode: String?) : InputFilterState()
}
