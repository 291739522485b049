package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the arguments of [fragment]; throws [IllegalStateException] naming the fragment
 * when it has none.
 */
internal class FragmentArgumentsProvider6(private val fragment: Fragment) : Function0<Any?> {

    override fun invoke(): Any? =
        fragment.arguments ?: run {
            error("" + fragment + "")
        }
}
