/*
 * Acts as a Koin factory definition that builds a PrefStore from the scope's PreferenceStore,
 * reusing its scheduler and preferences.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageScopeFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Resolves the store with no qualifier and no parameters; Koin throws if no matching
        // definition is registered.
        val preferenceSource = p1.get<PreferenceStore>(PreferenceStore::class, null, null)
        // The decoded text becomes PrefStore's last argument and depends on the value
        // StringKeySource returns.
        val decodeString = StringDecoder.decode(
            "",
            (StringKeySource.value() xor -4568)
                .toShort(),
        )
        // PrefStore also gets 0L and LongStringConverter together with the decoded text.
        return PrefStore(
            preferenceSource.scheduler,
            preferenceSource.prefs,
            0L,
            LongStringConverter,
            decodeString,
        )
    }
}
