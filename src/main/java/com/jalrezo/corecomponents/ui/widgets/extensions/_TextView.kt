/*
 * TextView helpers for text-change callbacks, hiding empty text, merging input filters and setting
 * text from a string provider. Each text-change helper adds a new watcher on every call, and none
 * of them removes one.
 */
package com.jalrezo.corecomponents.ui.widgets.extensions

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import com.jalrezo.corecomponents.ui.text.SimpleTextWatcher
import com.jalrezo.corecomponents.ui.text.StringProvider

fun TextView.afterTextChanged(listener: (TextView, CharSequence) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            listener(this@afterTextChanged, s)
            // After the listener runs, each edit also reports user interaction to the hosting
            // Activity, but only when the view's context is an Activity.
            onUserInteraction()
        }
    })
}

fun TextView.onUserInteraction() {
    (context as? Activity)?.onUserInteraction()
}

fun TextView.beforeTextChanged(listener: (TextView, CharSequence) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            listener(this@beforeTextChanged, s)
        }
    })
}

fun TextView.setTextOrHide(value: CharSequence?) {
    // Null, empty and whitespace-only values all hide the view and leave the previous text in
    // place.
    if (value.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = value
    }
}

inline fun TextView.setTextOrHide(condition: Boolean, value: () -> CharSequence) {
    if (condition.not()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = value()
    }
}

fun TextView.mergeFilter(inputFilters: List<InputFilter>?) {
    inputFilters ?: return
    val filters = filters?.toMutableList() ?: mutableListOf()
    val inputClass = inputFilters.map { it::class.java }

    // Filters are replaced by class: any existing filter of the same class as a new one is removed
    // first, so passing a length filter drops the old length filter.
    filters.removeAll { it::class.java in inputClass }
    filters.addAll(inputFilters)
    this.filters = filters.toTypedArray()
}

fun TextView.enableAutoHideOnEmptyText() {
    afterTextChanged { v, newText ->
        v.visibility = when (newText.isNotBlank()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}

fun TextView.setText(provider: StringProvider?) {
    text = provider?.text(context)
}
