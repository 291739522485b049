/*
 * Routes UI events to the activation view model. Each of the three boolean-state events stores its
 * value under a key that the view model supplies. Each singleton event triggers exactly one
 * view-model action. Any other event type throws NoWhenBranchMatchedException.
 */
package app.ui

import kotlin.NoWhenBranchMatchedException

    class LoginEventHandler(private val presenter: ActivationViewModel5) : Function1<@ParameterName(name = "event") BaseComponent, Unit> {
        override fun invoke(event: BaseComponent) {
            when (event) {
                is BooleanState3 -> {
                    // Each boolean event reads a different key getter, so the same setFlag call
                    // writes separate flags.
                    presenter.setFlag(presenter.getFlagKey(), event.state)
                }
                is BooleanState2 -> {
                    presenter.setFlag(presenter.getCode(), event.state)
                }
                is BooleanState -> {
                    // BooleanState exposes its flag as value rather than state.
                    presenter.setFlag(presenter.getTitle(), event.value)
                }
                DefaultPlaceholder -> {
                    presenter.onDismiss()
                }
                EmptyState3 -> {
                    presenter.clearError()
                }
                EmptyDefaults -> {
                    presenter.onClose()
                }
                EmptyState -> {
                    presenter.onRefresh()
                }
                EmptyOutcome -> {
                    presenter.onStart2()
                }
                EmptyMarker14 -> {
                    presenter.submit()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
