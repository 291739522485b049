/*
 * Wraps a fragment and navigation directions so the navigation can be posted as a Runnable or
 * triggered through dispatch.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pinreset.checkpersonalinfo.ui.CheckPersonalInfoFragment

internal class NavigateRunnable(
    private val fragment: CheckPersonalInfoFragment,
    private val navDirections: NavDirections
) : Runnable {
    override fun run() {
        fragment.navigateTo(navDirections)
    }

    // Opcodes are reduced modulo the size of the dispatch table.
    fun dispatch(opcode: Int, vararg data: Any?): Any? {
        // Only a reduced code of 6225 navigates, and every call returns null.
        if (opcode % 8302 == 6225) {
            fragment.navigateTo(navDirections)
        }
        return null
    }
}
