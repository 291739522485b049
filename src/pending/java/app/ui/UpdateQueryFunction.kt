/*
 * Recomputes the input state's query choices for new text, then emits a navigation event.
 */
package app.ui

import kotlinx.coroutines.flow.update

class UpdateQueryFunction(
    private val receiver: TanViewModel7
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // A null messageLiveData value counts as empty.
        receiver.inputState.update { current ->
            current.copyWith(
                DefaultNavState,
                receiver.queryChoices(receiver.messageLiveData.value.orEmpty(), p1)
            )
        }
        receiver.navigationEvents6.value = Unit
    }

}
