/*
 * Koin factory that creates an AppLifecycleListener, registers it as an observer of the
 * process-wide lifecycle, and returns it as the AppState; scope and parameters are ignored.
 */
package app.ui

import androidx.lifecycle.ProcessLifecycleOwner
import de.garmerex.phototan.infrastructure.util.ui.AppLifecycleListener
import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStateProvider2 : (Scope, ParametersHolder) -> AppState {
    override fun invoke(_scope:Scope, _params:ParametersHolder) = AppLifecycleListener().apply {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
