/*
 * Binder for data-binding layouts. Items are inflated either by a supplied function or, through
 * the secondary constructor, from a layout resource; the base class handles tagging and binding.
 */
package com.jalrezo.corecomponents.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class SimpleVVODataBinding<T : ViewValueObject, D : ViewDataBinding>(
    viewProvider: (LayoutInflater, ViewGroup) -> D,
    viewBinder: ((D, T) -> Unit)? = null,
    onUnbind: ((D) -> Unit)? = null
) : BaseSimpleVVOBinding<T, D>(
    viewProvider = viewProvider,
    viewBinder = viewBinder,
    onUnbind = onUnbind,
) {
    /**
     * Inflates with attachToRoot set to false, so the parent only supplies layout parameters and
     * the container adds the root view itself.
     */
    constructor(@LayoutRes itemLayout: Int, viewBinder: ((D, T) -> Unit)? = null, onUnbind: ((D) -> Unit)? = null) : this(
        viewProvider = { inflater: LayoutInflater, parent: ViewGroup ->
            DataBindingUtil.inflate(
                inflater,
                itemLayout,
                parent,
                false
            )
        },
        viewBinder = viewBinder,
        onUnbind = onUnbind,
    )
}
