/*
 * Builds a PhotoTanViewModel2 for Koin. AppConfig comes from the caller's parameters, and every
 * other dependency is resolved from the scope. All of them are passed to the constructor in a
 * fixed order.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Koin definition that builds a [PhotoTanViewModel2] from the scope and the first parameter. */
object ComponentFactory : Lambda<PhotoTanViewModel2>(2), Function2<Scope, ParametersHolder, PhotoTanViewModel2> {

    override fun invoke(a: Scope, b: ParametersHolder): PhotoTanViewModel2 {
        // The caller must pass an AppConfig as the first parameter.
        val config: AppConfig = b.elementAt(0, AppConfig::class)
        val provider = a.get<Provider<ContentRepository3>>()
        val errorMapper = a.get<PhotoTanErrorMapper>()
        val dataSource = a.get<DataSource>()
        val availabilityChecker = a.get<AvailabilityChecker>()
        val stringChecker = a.get<StringChecker>()
        // Looked up by qualifier as well as type, so an unqualified ObservableState<Int> binding
        // will not match.
        val state = a.get<ObservableState<Int>>(named(""))
        // Arguments are positional, so config goes fourth, after the error mapper.
        return PhotoTanViewModel2(
            provider,
            state,
            errorMapper,
            config,
            dataSource,
            availabilityChecker,
            stringChecker,
        )
    }
}
