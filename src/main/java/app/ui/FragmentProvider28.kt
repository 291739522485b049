/*
 * A Function0 that returns the fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider28(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
