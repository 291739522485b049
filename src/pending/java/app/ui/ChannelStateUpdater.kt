/*
 * Recomputes the account-selection UI state whenever a new list of channel states arrives. It asks
 * the validator which consumer channel types are present, then writes those flags, the submit flag
 * and a resolved submit message into the view model's state flow in one update.
 */
package app.ui

import de.garmerex.phototan.login.model.ConsumerChannelType
import kotlinx.coroutines.flow.update

class ChannelStateUpdater(
    private val stateHolder: AccountChannelValidator,
    private val viewModel: AccountSelectionViewModel
) : (List<ChannelState>) -> Unit {

    override fun invoke(states: List<ChannelState>) {
        val hasPk = stateHolder.isChannelAvailable(states, ConsumerChannelType.GARMEREX_PK)
        val hasFk = stateHolder.isChannelAvailable(states, ConsumerChannelType.GARMEREX_FK)
        val hasUnknown = stateHolder.isChannelAvailable(states, ConsumerChannelType.UNKNOWN)

        // The update lambda may run more than once if the state changes concurrently, so it only
        // derives values from its inputs.
        viewModel.uiState.update { current ->
            val isSubmitEnabled = states.isEmpty()
            // A separate text is chosen only when the list holds an FK channel but neither a PK
            // nor an UNKNOWN one.
            val submitText = if (states.isNotEmpty() && hasFk && !hasPk && !hasUnknown) {
                ""
            } else {
                ""
            }
            val submitMessage = viewModel.resolveText("", submitText)

            current.copy(
                isSubmitEnabled = isSubmitEnabled,
                hasPk = hasPk,
                hasFk = hasFk,
                hasUnknown = hasUnknown,
                submitMessage = submitMessage
            )
        }
    }
}
