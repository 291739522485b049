/*
 * View-binding variant of the base binder; it only renames the inflate and bind functions and
 * passes them on unchanged.
 */
package com.jalrezo.corecomponents.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

class SimpleVVOViewBinding<T : ViewValueObject, D : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup) -> D,
    bind: ((D, T) -> Unit)? = null,
    onUnbind: ((D) -> Unit)? = null
) : BaseSimpleVVOBinding<T, D>(
    viewProvider = inflate,
    viewBinder = bind,
    onUnbind = onUnbind,
)
