/*
 * Koin factory that builds a RatingPromptPolicy as the AvailabilityCheck, using the Context's
 * default shared preferences and resolving provider, config and settings from the scope by type.
 * The parameters are ignored.
 */
package app.ui

import android.content.Context
import androidx.preference.PreferenceManager
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionModuleFactory : (Scope, ParametersHolder) -> AvailabilityCheck {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : AvailabilityCheck =
        RatingPromptPolicy(
            preferences = PreferenceManager.getDefaultSharedPreferences(scope.get<Context>()),
            provider = scope.get(),
            config = scope.get(),
            settings = scope.get()
        )
}
