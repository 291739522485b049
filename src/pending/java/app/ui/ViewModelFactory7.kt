/*
 * Koin factory that creates a TanViewModel from the first injection parameter plus two
 * dependencies resolved by type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.ConfirmScreenData
import app.ui.TanViewModel

object ViewModelFactory7 : (Scope, ParametersHolder) -> TanViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TanViewModel {
        // Callers must pass a ConfirmScreenData first when requesting this view model.
        val tanScreenData = params.elementAt<ConfirmScreenData>(0, ConfirmScreenData::class)
        return TanViewModel(
            provider = scope.get(),
            accountStore = scope.get(),
            tanScreenData = tanScreenData
        )
    }
}
