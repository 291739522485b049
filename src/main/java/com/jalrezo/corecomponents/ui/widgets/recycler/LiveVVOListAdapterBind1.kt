/*
 * Adapts a LiveVVOListAdapter to the (DataSetChange) -> Unit function type, so it can be
 * registered wherever a LiveMutableList change callback is taken; it holds only the adapter
 * reference.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

import com.jalrezo.corecomponents.helper.LiveMutableList
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

/**
 * Forwards data set changes to [LiveVVOListAdapter.applyDataSetChanges].
 */
class LiveVVOListAdapterBind1(private val adapter: LiveVVOListAdapter) :
    (LiveMutableList.DataSetChange<ViewValueObject>) -> Unit {

    override fun invoke(change: LiveMutableList.DataSetChange<ViewValueObject>) {
        adapter.applyDataSetChanges(change)
    }
}
