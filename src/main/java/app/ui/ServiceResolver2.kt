/*
 * Koin definition that resolves the preference store from the scope. It returns the store's
 * observable string list, read under a name that is computed at run time.
 */
package app.ui

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceResolver2 : Function2<Scope, ParametersHolder, ObservableState<List<String>>> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ObservableState<List<String>> {
        val prefStore = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
        // The second decode argument combines OffsetMask, PadMask and a constant, while the first
        // uses only OffsetMask.
        val nameMask = PadMask.value() xor 0x8748a0b5.toInt()
        val listSharedPrefsFileName: String = CharDecoder.decode(
            "",
            (OffsetMask.value() xor 0xffff8334.toInt()).toShort(),
            (OffsetMask.value() xor nameMask).toShort()
        )
        return prefStore.getStringList(listSharedPrefsFileName)
    }
}
