/*
 * Koin factory that takes the PreferenceStore from the scope and returns its observable Boolean
 * under a decoded key, defaulting to false.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceResolverLambda2 : (Scope, ParametersHolder) -> ObservableState<Boolean> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableState<Boolean> {
        val sharedPrefs = scope.get<PreferenceStore>()
        val repoChecked = LiteralDecoder.decodeWithLiteral(
            "",
            (BaseSeed.value() xor 0xFFFFEBA1.toInt()).toShort()
        )
        return sharedPrefs.getBoolean(repoChecked, false)
    }
}
