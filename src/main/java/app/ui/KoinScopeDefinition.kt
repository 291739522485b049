/*
 * Koin definition that gets a PreferenceStore from the scope and returns the string stored under a
 * preference name, which it decodes at runtime from a short key built from two values.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinScopeDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any? {
        val prefs = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
        val nameKey = (DispatchKey.value() xor StringKey.value() xor 0xbee98287.toInt()).toShort()
        val prefsName = StringDecoder.decode("", nameKey)
        return prefs.getString(prefsName)
    }
}
