package app.ui

import de.garmerex.phototan.digitalsecondactivation.confirm.ui.DigitalSecondActivationConfirmFragment

class ConfirmFragmentLambda(
    @JvmField val fragment: DigitalSecondActivationConfirmFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(showLoading: Boolean) {
        if (showLoading) {
            ViewModelFragment.showLoading(fragment, fragment.createLoadingDefault(0.3f), null,
                fragment.createEmpty(),
                false,
                getSeedInt() xor (0x2239020f xor 0xd8ceff27.toInt()),
                null)
            return
        }
        DigitalSecondActivationConfirmFragment.setupObservers(fragment)
    }
}
