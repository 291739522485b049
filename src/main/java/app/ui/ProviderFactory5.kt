/*
 * Koin factory that builds a String Provider from the scope's Context and UiHelper, ignoring the
 * parameters holder.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory5 : (Scope, ParametersHolder) -> Provider<String> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Provider<String> {
        // Koin's scope.get throws if no Context definition can be resolved.
        return AssetTextProvider(
            (scope.get(Context::class, null, null)),
            UiHelper
        )
    }
}
