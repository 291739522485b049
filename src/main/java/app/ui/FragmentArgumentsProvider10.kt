/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider10(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("" + fragment + "")
}
