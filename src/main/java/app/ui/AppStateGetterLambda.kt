/*
 * Resolves an AppState from the Koin scope of the given component, exposed as a reusable
 * no-argument function.
 */
package app.ui

import android.content.ComponentCallbacks
import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppStateGetterLambda(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppState {
    /**
     * The lookup runs on every call, not at construction. The optional parameters function is
     * handed to Koin as is.
     */
    override fun invoke(): AppState =
        owner.getKoinScope().get<AppState>(AppState::class, qualifier, parameters)
}
