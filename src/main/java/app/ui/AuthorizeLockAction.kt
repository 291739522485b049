/*
 * One-argument callback that ignores its Unit input and marks the lock fragment's hosting
 * ContainerActivity as authorized; the cast throws if the fragment has no such activity.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.lock.ui.LockFragment

class AuthorizeLockAction(
    private val lockFragment: LockFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (lockFragment.activity as ContainerActivity).isAuthorized = true
    }
}
