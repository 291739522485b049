/*
 * Koin definition returning an ObservableState<String> read from PreferenceStore under a key name
 * computed at run time, built only when the dispatch remainder is 4018.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeDefinitionLambda : (Scope, ParametersHolder) -> ObservableState<String>? {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ObservableState<String>? = dispatch(311192, p1, p2)
    fun dispatch(i: Int, vararg p: Any?): ObservableState<String>? =
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val p1 = p[0] as Scope
                val p2 = p[1] as ParametersHolder
                val preferenceStore = p1.get<PreferenceStore>()
                // The store name is decoded at runtime
                val nameKey = 0x5ac1a0c2 xor 0xa53e6f5f.toInt()
                // The decode key mixes the fixed nameKey with DispatchSeed and truncates it to a
                // Short, so a different seed gives a different preference name.
                preferenceStore.getString(StringDecoder.decode("", (DispatchSeed.value() xor nameKey).toShort()))
            }
            else -> null
        }
}
