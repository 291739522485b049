package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceResolverLambda2 : (Scope, ParametersHolder) -> Boolean {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Boolean {
        val sharedPrefs = scope.get<PreferenceStore>()
        val repoChecked = LiteralDecoder.decodeWithLiteral(
            "",
            (BaseSeed.value() xor 0xFFFFEBA1.toInt()).toShort()
        )
        return sharedPrefs.getBoolean(repoChecked, false)
    }
}
