package com.jalrezo.corecomponents.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * viewProvider should return a new binding on each call, because createItemView stores one binding
 * per view.
 */
class SimpleVVOViewBinding<T : ViewValueObject, D : ViewBinding>(
    viewProvider: (LayoutInflater, ViewGroup) -> D,
    viewBinder: ((D, T) -> Unit)? = null,
    onUnbind: ((D) -> Unit)? = null
) : BaseSimpleVVOBinding<T, D>(
    viewProvider = viewProvider,
    viewBinder = viewBinder,
    onUnbind = onUnbind,
)
