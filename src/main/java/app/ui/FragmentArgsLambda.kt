/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException if no
 * arguments were set.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: error("$fragment")
}
