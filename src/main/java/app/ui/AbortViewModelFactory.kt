/*
 * Koin factory function that builds an ItemSource2 as a ContentRepository2 from scope
 * dependencies.
 */
package app.ui

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbortViewModelFactory : (Scope, ParametersHolder) -> ItemSource2 {

    /**
     * The parameters are unused, and scope.get fails unless Context, TextResolver and
     * LocaleResolver are registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ItemSource2 =
        ContentRepository2(
            scope.get<Context>(),
            scope.get<TextResolver>(),
            DecodedLabels.instance,
            DeviceInfo,
            scope.get<LocaleResolver>(),
        )
}
