/*
 * Builds the SessionHolder for Koin as a ThemeSettings, using the scope's Context and a
 * named-qualified ObservableState<String>.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ContextServiceFactory : (Scope, ParametersHolder) -> SessionHolder {
    /**
     * Lookup parameters are not used.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SessionHolder =
        ThemeSettings(scope.get<Context>(), scope.get<ObservableState<String>>(named("")))
}
