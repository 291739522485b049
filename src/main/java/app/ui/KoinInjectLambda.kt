/*
 * Resolves an ObservableState from the Koin scope of the given component, using the optional
 * qualifier and parameters only when invoke runs.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinInjectLambda(
    private val context: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<ObservableState<*>> {
    override fun invoke(): ObservableState<*> {
        // Each call does a new lookup, so whether the same instance comes back depends on how the
        // definition is registered.
        return context.getKoinScope().get(ObservableState::class, qualifier, parameters)
    }
}
