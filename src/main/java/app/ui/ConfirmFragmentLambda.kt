/*
 * Shows a loading state on the confirm fragment when the flag is true; otherwise it sets up the
 * fragment's observers.
 */
package app.ui

import de.garmerex.phototan.digitalsecondactivation.confirm.ui.DigitalSecondActivationConfirmFragment

class ConfirmFragmentLambda(
    @JvmField val fragment: DigitalSecondActivationConfirmFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(showLoading: Boolean) {
        if (showLoading) {
            fragment.postStateUpdate(fragment.createLoadingDefault(0.3f), null,
                fragment.createEmpty(),
                false)
            // Returning here means observers are set up only when loading is off.
            return
        }
        fragment.setupObservers(fragment)
    }
}
