/*
 * Koin factory definition that builds a TanViewModel7. invoke forwards the scope and parameters to
 * dispatch. Its matching branch resolves five dependencies from the scope by class, each with no
 * qualifier and no parameters, and passes them to the constructor in a fixed order. INSTANCE
 * provides one shared instance of the factory.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinServiceFactory :
    Lambda<TanViewModel7>(SecureRandomSource3.nextInt2() xor (0x16bc3a35 xor 0x99c6e013.toInt())),
    Function2<Scope, ParametersHolder, TanViewModel7> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TanViewModel7 {
        return dispatch(485534, scope, parameters) as TanViewModel7
    }

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x00000fb2 -> {
                val scope = o[0] as Scope
                o[1] as ParametersHolder
                // Argument order must match TanViewModel7's constructor: request gateway,
                // completable requester, request sender, error mapper, then provider; each get
                // fails if Koin holds no definition for that class.
                TanViewModel7(
                    scope.get(Reflection.getOrCreateKotlinClass(RequestGateway::class.java), null, null),
                    scope.get(Reflection.getOrCreateKotlinClass(CompletableRequester::class.java), null, null),
                    scope.get(Reflection.getOrCreateKotlinClass(RequestSender::class.java), null, null),
                    scope.get(Reflection.getOrCreateKotlinClass(PhotoTanErrorMapper::class.java), null, null),
                    scope.get(Reflection.getOrCreateKotlinClass(Provider::class.java), null, null)
                )
            }
            else -> null
        }
    }

    companion object {
        /**
         * A single instance is enough because the factory keeps no fields.
         */
        @JvmField
        val INSTANCE = KoinServiceFactory()
    }
}
