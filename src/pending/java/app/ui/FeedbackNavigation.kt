/*
 * Performs a delayed navigation from a feedback fragment: invoke and navigate both route through
 * dispatch, whose matching branch processes the view through Lenses and schedules a
 * FeedbackNavigationAction on it 250 milliseconds later.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import de.garmerex.phototan.feedback.ui.FeedbackFragment

class FeedbackNavigation(@JvmField val view: View, @JvmField val fragment: FeedbackFragment): (Any?) -> Unit
{
    override fun invoke(argument: Any?) {
        dispatch(485533, argument)
    }

    fun navigate(directions: NavDirections) {
        dispatch(41511, directions)
    }

    // Calls are routed by id; the divisor is taken from DispatchKey at runtime.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
        1 -> {
            val directions: NavDirections = args[0] as NavDirections
            Lenses.instance.process(view)
            // The fourth argument is computed at runtime from MaskKey, so its value is not fixed
            // in this code.
            ViewHelpers.schedule(view, 250L, null, FeedbackNavigationAction(fragment, directions), MaskKey.value() xor (0x705e578 xor 0x244ba940), null)
            null
        }
        // Does the same work as the branch for 1, but returns Unit instead of null and takes its
        // flag argument from FlagKey.
        4017 -> {
            val directions: NavDirections = args[0] as NavDirections
            Lenses.instance.process(view)
            ViewHelpers.schedule(view, 250L, null, FeedbackNavigationAction(fragment, directions), FlagKey.value() xor 0x78b715a2, null)
            Unit
        }
        else -> null
    }
}
