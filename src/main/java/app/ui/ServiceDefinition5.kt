/*
 * Koin definition that reads a boolean from the scope's PreferenceStore and defaults to false. The
 * preference name is decoded on each call with two Short keys taken from BaseKey and ShiftKey.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition5 : Lambda<Any?>(SeedState.value() xor 0x0F2D6EC6), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any? {
        val preferenceStore: PreferenceStore = scope.get()
        val defaultMask = MaskKey.value()
        val salt = ShiftKey.value() xor 0xDCB18FC2.toInt()
        val first: Short = (BaseKey.value() xor 0xFFFFE727.toInt()).toShort()
        // second mixes BaseKey with the ShiftKey-derived salt, so the decoded name depends on both
        // key sources.
        val second: Short = (BaseKey.value() xor salt).toShort()
        return preferenceStore.getBoolean(
            TextDecoder.decode("", first, second),
            false
        )
    }
}
