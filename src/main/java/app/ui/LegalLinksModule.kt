/*
 * Acts as a factory that builds the default-mode legal view model from a Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call parameters are ignored, and scope.get throws if no LegalLinksProvider is registered.
 */
object LegalLinksModule : (Scope, ParametersHolder) -> LegalViewModelBase by { scope, _ ->
        LegalViewModel(
            LegalLinksMode.DEFAULT,
            scope.get<LegalLinksProvider>(),
        )
    }
