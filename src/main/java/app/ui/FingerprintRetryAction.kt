/*
 * Acts as the retry callback for the fingerprint request screen: invoking it asks the fragment's
 * view model to dismiss the current error.
 */
package app.ui

import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

class FingerprintRetryAction(@JvmField val fragment: FingerprintRequestFragment) : () -> Unit {
    override fun invoke() {
        dispatch(37223)
    }

    fun dispatch(i: Int, vararg args: Any?): Unit? {
        // Unmatched remainders return null and leave the error shown.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                fragment.viewModel.dismissError()
                Unit
            }
            else -> null
        }
    }
}
