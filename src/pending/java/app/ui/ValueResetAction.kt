/*
 * Handles a LoginUseCase result in one of two ways. A NavDirectionsWrapper's direction is posted
 * for navigation; anything else sets the view model's signal to Unit.
 */
package app.ui

class ValueResetAction(private val state: PhotoTanViewModel11) : (LoginUseCase) -> Unit {
    override fun invoke(nav: LoginUseCase) {
        if (nav is NavDirectionsWrapper) {
            state.getNavigationDirections().post(nav.direction)
        } else {
            state.signal.setValue(Unit)
        }
    }
}
