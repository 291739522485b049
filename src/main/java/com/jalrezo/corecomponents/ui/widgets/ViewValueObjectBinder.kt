package com.jalrezo.corecomponents.ui.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Layout definition, view instantiation and binding for a Value Object.
 */
interface ViewValueObjectBinder<T : ViewValueObject> {
    /**
     * Creates the view for the given value object, which will be added to the parent container.
     * @return created item view.
     */
    fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup): View

    /**
     * Binds the view with value object, item view can be used for accessing the item view UI components.
     */
    fun bind(item: T, view: View)
    /**
     * Dissolves all holding from the item view.
     */
    fun unbind(view: View)
}
