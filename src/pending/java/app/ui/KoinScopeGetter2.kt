package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [InjectedDependency] from the Koin scope of [callbacks], passing the
 * optional [qualifier] and [parameters] on to the resolution.
 */
class KoinScopeGetter2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InjectedDependency {

    override fun invoke(): InjectedDependency =
        callbacks.getKoinScope().get(InjectedDependency::class, qualifier, parameters)
}
