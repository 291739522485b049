/*
 * Navigates from the lock fragment to the destination carried by the given id. Before that, it
 * updates the fragment's arguments and keeps the soft keyboard hidden.
 */
package app.ui

import android.view.View
import android.view.WindowManager

import androidx.navigation.findNavController

import de.garmerex.phototan.lock.ui.LockFragment

class LockNavigateLambda(private val lockFragment: LockFragment, private val view: View): (IdParcelable) -> Unit {
    override fun invoke(id: IdParcelable) {
        // One argument entry is dropped before any new bundle is applied.
        lockFragment.arguments?.remove(StringDecoder5.decodeString("", (KeySeedZeta.value() xor 0x292f).toShort()))
        // When the bundler returns null, the existing arguments, minus the removed entry, are
        // passed on.
        NavigationArgsBundler.toBundle(id)?.let { lockFragment.arguments = it }
        lockFragment.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Navigation uses the arguments as they stand after the steps above.
        view.findNavController().navigate(id.identifier, lockFragment.arguments, lockFragment.navOptions())
    }
}
