/*
 * Router contract that adds observable optional state, a page count, and confirm and refresh
 * actions.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface ReaderViewState : PhotoTanRouter {

    val state: StateFlow<TaggedOption?>

    val pageCount: Int

    fun onConfirm()

    fun onRefresh()

}
