/*
 * Koin factory that builds a CompletableProvider4 as a SyncTask. The matching branch of int takes
 * a OneSpanAccountRepository from the scope, derives a short key from a seeded number and the
 * state key, and decodes a qualifier name with it. It then uses that name to resolve a named
 * ObservableState<Boolean>, which is passed to SyncTask along with the repository.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.ui.StringDecoder5.decodeWithKey

object ServiceFactoryLambda3 :
    Function2<Scope, ParametersHolder, CompletableProvider4> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompletableProvider4 {
        return int(145152, scope, parametersHolder) as CompletableProvider4
    }

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4018 -> {
                val scope = objects[0] as Scope
                val parametersHolder = objects[1] as ParametersHolder
                val syncWorker = scope.get<OneSpanAccountRepository>()
                val json = PhotoTanErrorsSeed.nextIntSeeded()
                // (a or b) and (a.inv() or b.inv()) is a bitwise XOR, so messageId is json XOR the
                // constant.
                val messageId = json or 1_091_985_711 and (json.inv() or 1_091_985_711.inv())
                val messageKey = SeedState.getStateKey()
                // The same XOR form combines messageId with the state key, and toShort keeps only
                // the low 16 bits as the decode key.
                val display =
                    decodeWithKey("", ((messageId or messageKey) and (messageId.inv() or messageKey.inv())).toShort())
                val instance =
                    scope.get<ObservableState<Boolean>>(named(display))
                SyncTask(syncWorker, instance)
            }

            else -> null
        }
    }
}
