/*
 * Returns the fragment's arguments, or throws IllegalStateException containing the fragment's text
 * when none are set.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequiredArgumentsGetter(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: run {
            throw IllegalStateException("" + fragment + "")
        }
    }
}
