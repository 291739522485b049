/*
 * Keeps a view binding as a tag on its item's root view, so later bind and unbind calls on that
 * same view can get it back. createItemView must run on a view before bind is called with it.
 */
package com.jalrezo.corecomponents.ui.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.garmerex.app.infrastructure.uicomponents.R

sealed class BaseSimpleVVOBinding<T : ViewValueObject, D : ViewBinding>(
    private val viewProvider: (LayoutInflater, ViewGroup) -> D,
    private val viewBinder: ((D, T) -> Unit)? = null,
    private val onUnbind: ((D) -> Unit)? = null
) : ViewValueObjectBinder<T> {
    override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup): View {
        val viewBinding = viewProvider(layoutInflater, parentView)
        return viewBinding.root.apply {
            setTag(R.id.view_tag_binding, viewBinding)
        }
    }

    override fun bind(item: T, view: View) {
        val viewBinding = view.getTag(R.id.view_tag_binding) as D
        this.viewBinder?.invoke(viewBinding, item)
    }

    /**
     * Unlike bind, unbind uses a safe cast and does nothing for a view without a binding tag;
     * onUnbind is optional too.
     */
    override fun unbind(view: View) {
        (view.getTag(R.id.view_tag_binding) as? ViewBinding)?.let { viewBinding ->
            this.onUnbind?.invoke(viewBinding as D)
        }
    }
}
