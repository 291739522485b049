/*
 * Lazily supplies a fragment's arguments bundle.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

private class ArgumentsProvider2(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Throws IllegalStateException, with the fragment's description in its message, when no
        // arguments were set.
        return fragment.arguments ?: error("" + fragment.toString() + "")
    }
}
