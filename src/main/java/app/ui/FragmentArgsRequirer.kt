/*
 * Returns the fragment's arguments Bundle each time it is invoked as a function.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsRequirer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Null arguments throw, naming the fragment in the message.
        return fragment.arguments ?: throw IllegalStateException("$fragment")
    }
}
