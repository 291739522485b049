/*
 * Koin definition lambda that resolves the PreferenceStore from the given scope and returns its
 * observable string list. The preference key is decoded from two 16-bit values derived from seeds.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedServiceFactory: (Scope, ParametersHolder) -> ObservableState<List<String>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObservableState<List<String>> {
        val store = p1.get<PreferenceStore>()
        val shift = ShiftSeed.value() xor 0xfaf7e7a7.toInt()
        val first = (OffsetSeed.value() xor 0x6032).toShort()
        val second = (OffsetSeed.value() xor shift).toShort()
        return store.getStringList(TextDecoder.decode("", first, second))
    }
}
