/*
 * Returns the fragment's arguments, throwing IllegalStateException when the fragment has none.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider8(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: error("" + fragment + "")
}
