/*
 * Asks the fragment to request permission, but only while it has a context.
 */
package app.ui

import de.garmerex.phototan.pushpermission.ui.PushPermissionFragment

class FragmentContextLambda(private val fragment: PushPermissionFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.context?.let { fragment.requestPermission(it) }
    }

}
