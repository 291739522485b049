/*
 * Applies a new transaction list to a view model. It posts the list to the accounts LiveData and
 * updates the loading flag in the state flow. invoke and dispatch share one coded branch.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ListUpdateHandler(
    private val viewModel: MainViewModel2
) : (List<TransactionAppTransaction>) -> Unit {
    override fun invoke(items: List<TransactionAppTransaction>) {
        updateItems(593459, items)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return updateItems(code, *args)
    }

    private fun updateItems(code: Int, vararg args: Any?): Unit? {
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                // The cast is unchecked, so wrong element types surface only when the elements are
                // later read.
                val items = args[0] as List<TransactionAppTransaction>
                with(viewModel) {
                    // postValue hands the list to the main thread asynchronously, so observers see
                    // it after this call returns.
                    accounts.postValue(items)
                    stateFlow.apply {
                        update {
                            // update applies the copy atomically; for example, an empty list sets
                            // shouldShowLoading to false, and three items set it to true.
                            it.copy(shouldShowLoading = items.isNotEmpty())
                        }
                    }
                }
                Unit
            }
            else -> null
        }
    }

}
