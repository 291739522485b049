/*
 * Supplies the abstract adapter with a list held here; setItems replaces its contents in place,
 * which also mutates any list that was passed to the constructor, and then refreshes everything.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

class SimpleVVOListAdapter(private val items: MutableList<ViewValueObject> = ArrayList()) : AbstractVVOListAdapter() {
    override fun getItems(): MutableList<ViewValueObject> = items

    fun setItems(newItems: List<ViewValueObject>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }
}
