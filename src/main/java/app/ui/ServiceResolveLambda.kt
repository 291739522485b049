package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: reads a flag from the resolved PreferenceStore, defaulting to false.
object ServiceResolveLambda : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any? {
        val store = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
        return store.getBoolean(
            StringDecoder.decode("", (MaskSeed.value() xor 0x234e4463 xor ShiftSeed.value()).toShort()),
            false
        )
    }
}
