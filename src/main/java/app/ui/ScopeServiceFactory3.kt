/*
 * A Koin factory that takes a PreferenceStore from the given scope and returns the string list
 * stored under a key decoded at runtime. The parameters holder is passed along but never read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeServiceFactory3 : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = create(585158, scope, parameters)

    fun dispatch(i: Int, vararg args: Any?): Any? = create(i, *args)

    private fun create(i: Int, vararg args: Any?): Any? {
        // Any remainder other than the matching one returns null instead of the list.
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val preferenceStore: PreferenceStore = scope.get()
                // The flag argument keeps its default value
                preferenceStore.getStringList(
                    KeyedStringDecoder.decode("", (KeyBias.get() xor 0xFFFFF6CD.toInt()).toShort()),
                )
            }

            else -> null
        }
    }
}
