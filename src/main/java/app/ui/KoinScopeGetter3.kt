/*
 * A zero-argument function that resolves a BooleanSubjectProvider from the Koin scope returned by
 * getKoinScope for the given ComponentCallbacks. The qualifier and parameter definition are passed
 * through unchanged. invoke and dispatch both go through dispatchImpl, whose case depends on a
 * seed-mixed divisor.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinScopeGetter3(
    @JvmField val componentCallbacks: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return dispatchImpl(485531)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Routes a call id to its handler; unknown ids yield null.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                val callbacks = componentCallbacks
                val qualifier = this.qualifier
                val parameters = this.parameters
                // A null qualifier selects the unqualified definition and null parameters mean
                // none. Koin throws if no matching definition is registered.
                return callbacks.getKoinScope()
                    .get<Any>(BooleanSubjectProvider::class, qualifier, parameters)
            }
            else -> return null
        }
    }
}
