/*
 * Resolves an AppState from the Koin scope of the given Android component whenever invoked.
 */
package app.ui

import android.content.ComponentCallbacks
import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinAppStateProvider(
    private val koinComponent: ComponentCallbacks,
    private val koinQualifier: Qualifier?,
    private val koinParameters: (() -> ParametersHolder)?
) : () -> AppState {
    /**
     * Performs the lookup on each call, passing the optional qualifier and parameters.
     */
    override fun invoke(): AppState =
        koinComponent.getKoinScope().get(AppState::class, koinQualifier, koinParameters)
}
