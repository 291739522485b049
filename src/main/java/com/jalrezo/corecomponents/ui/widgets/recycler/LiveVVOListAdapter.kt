package com.jalrezo.corecomponents.ui.widgets.recycler

import com.jalrezo.corecomponents.helper.LiveMutableList
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

/**
 * Adapter over a [LiveVVOList]: each data change of the list is passed on to the RecyclerView as
 * the matching notify call.
 */
class LiveVVOListAdapter(private val list: LiveVVOList) : AbstractVVOListAdapter() {

    init {
        list.dataChanges.subscribe(
            { LiveVVOListAdapterBind1(this).invoke(it) },
            { LiveVVOListAdapterBind2(this).invoke(it) }
        )
    }

    override fun getItems(): MutableList<out ViewValueObject> = list.items

    fun applyDataSetChanges(change: LiveMutableList.DataSetChange<ViewValueObject>) {
        when (change) {
            is LiveMutableList.DataSetChange.AllDataChanged -> notifyDataSetChanged()
            is LiveMutableList.DataSetChange.ItemChanged -> notifyItemChanged(change.startIndex)
            is LiveMutableList.DataSetChange.ItemRangeChanged ->
                notifyItemRangeChanged(change.startIndex, change.changedItems.size)
            is LiveMutableList.DataSetChange.ItemsAdded ->
                notifyItemRangeInserted(change.startIndex, change.addedItems.size)
            is LiveMutableList.DataSetChange.ItemsRemovedByIndexes ->
                change.indexList.sortedDescending().forEach { notifyItemRemoved(it) }
            is LiveMutableList.DataSetChange.ItemsRemovedInRange ->
                notifyItemRangeRemoved(change.startIndex, change.itemCount)
        }
    }

    /** The list can't be trusted after a failed change, so everything is redrawn. */
    fun handleDataChangeError(error: Throwable) {
        notifyDataSetChanged()
    }
}
