/*
 * Function that resolves a Provider from the Koin scope of the given component, using the stored
 * qualifier and optional parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinProviderLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Provider<*>> {

    override fun invoke(): Provider<*> {
        // The scope is fetched again on each invocation rather than held in a field.
        val scope = callbacks.getKoinScope()
        return scope.get(Provider::class, qualifier, function)
    }

}
