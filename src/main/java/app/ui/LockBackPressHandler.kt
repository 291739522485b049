/*
 * Back-press callback for LockFragment that closes the hosting activity instead of navigating
 * back.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import de.garmerex.phototan.lock.ui.LockFragment
import kotlin.jvm.internal.Lambda

class LockBackPressHandler(@JvmField val fragment: LockFragment) :
    Lambda<Unit>(1), (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // This does nothing when the fragment is detached, because activity is then null.
        fragment.activity?.finish()
    }
}
