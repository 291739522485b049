/*
 * The same function-type adapter for errors, holding only the adapter it calls.
 */
package com.jalrezo.corecomponents.ui.widgets.recycler

/**
 * Forwards data change errors to [LiveVVOListAdapter.handleDataChangeError].
 */
class LiveVVOListAdapterBind2(private val adapter: LiveVVOListAdapter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        adapter.handleDataChangeError(error)
    }
}
