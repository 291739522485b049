package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that reads one boolean preference: it takes PreferenceStore from the scope
 * passed as the first argument and queries a decoded key with false as the fallback. invoke()
 * casts the route result to ObservableState<Boolean>.
 */
object DefinitionLookup : Function2<Scope, ParametersHolder, ObservableState<Boolean>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableState<Boolean> {
        return route(767802, scope, parametersHolder) as ObservableState<Boolean>
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val store = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
                val keySeed = SaltKey.value() xor 0x42fbc9fa
                // The key seed mixes SaltKey and MaskKey, so the key read changes whenever either
                // value does.
                return store.getBoolean(SeedDecoder.decode("", (keySeed xor MaskKey.value()).toShort()), false)
            }
            else -> return null
        }
    }
}
