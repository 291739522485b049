/*
 * Adapts a BiometryDiscardedFragment into a navigation callback that forwards each NavDirections
 * to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.biometryDiscarded.ui.BiometryDiscardedFragment

class BiometryDiscardedNavigation(
    val fragment: BiometryDiscardedFragment
): (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        fragment.navigateTo(p1)
    }
}
