/*
 * Wraps Android's LengthFilter and records as state whether it had to change the input.
 */
package com.jalrezo.corecomponents.ui.text.inputfilters

import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView

class LengthInputFilter(maxLength: Int, view: TextView, val errorCode: String? = null) : BaseInputFilter(view) {
    private val filter = InputFilter.LengthFilter(maxLength)


    /**
     * LengthFilter returns null when the edit fits. Any non-null result means the edit exceeded
     * maxLength, whether that result is trimmed text or empty, so the state becomes INVALID.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val result: CharSequence? = filter.filter(source, start, end, dest, dstart, dend)
        updateState(if (result == null) InputFilterState.VALID else InputFilterState.INVALID(errorCode))
        return result
    }

}
