package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinFactoryLambda2 :
    Lambda<PreferenceStore>(2),
        Function2<Scope,
    ParametersHolder,
    PreferenceStore> {
    override operator fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = p1.get<PreferenceStore>().prefs(
        SingleKeyDecoder.decode("", (ErrorKey.value() xor 0x3822).toShort())
    )
}
