/*
 * Forwards each text change to the inputTextChange callback with the current full text and the
 * view held by the given UIView. Changes are skipped when that view is null.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class TrackableTextWatcher(
    private val inputTextChange: (View, String) -> Unit,
    private val currentView: UIView,
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Not necessary for our use case
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // The callback gets the whole text after the change, not just the changed range.
        currentView.view?.let { inputTextChange(it, s.toString()) }
    }

    override fun afterTextChanged(s: Editable) {
        // Not necessary for our use case
    }
}
