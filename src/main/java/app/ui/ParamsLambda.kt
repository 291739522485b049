/*
 * Builds Koin injection parameters that wrap the fragment's changeSubscription navigation
 * argument, reading the argument again on every invocation.
 */
package app.ui

import de.garmerex.phototan.pushpermission.ui.PushPermissionFragment
import org.koin.core.parameter.parametersOf

class ParamsLambda(val fragment: PushPermissionFragment) : (() -> Any?) {
    override fun invoke(): Any? {
        return parametersOf(PushPermissionParams(fragment.navArgs.changeSubscription))
    }
}
