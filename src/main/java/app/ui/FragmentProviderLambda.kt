/*
 * A zero-argument function that returns the Fragment captured at construction, the same instance
 * on every call.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(@JvmField val fragment: androidx.fragment.app.Fragment) : Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
