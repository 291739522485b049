/*
 * For any Throwable, atomically sets errorText in the owner's state flow from owner.getErrorText.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ErrorStateUpdater3(
    private val owner: ErrorStateOwner
) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            owner.mutableState.update { state -> state.copy(errorText = owner.getErrorText(it)) }
        }
    }
