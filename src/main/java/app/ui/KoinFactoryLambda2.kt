/*
 * A Koin definition lambda that resolves PreferenceStore from the given scope and returns its
 * string ObservableState for a key decoded on every invocation.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinFactoryLambda2 :
    Lambda<ObservableState<String>>(2),
        Function2<Scope,
    ParametersHolder,
    ObservableState<String>> {
    /**
     * The key's short argument is derived from ErrorKey at call time, so each resolution decodes
     * the key afresh rather than caching it.
     */
    override operator fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = p1.get<PreferenceStore>().getString(
        SingleKeyDecoder.decode("", (ErrorKey.value() xor 0x3822).toShort())
    )
}
