/*
 * Zero-argument lambda that resolves an ObservableState from the Koin scope of the captured
 * component, using the stored qualifier and parameters. Both invoke and dispatch pass an id to
 * resolve, which picks the work by a keyed remainder.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScopeResolver3(
    @JvmField val `$this_getKoin`: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameter: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return resolve(344397)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return resolve(methodId, *args)
    }

    private fun resolve(methodId: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a key mixed from DispatchSeed. A negative id gives a
        // non-positive remainder and misses the case, and a zero key would throw
        // ArithmeticException.
        return when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
			4015 ->
				`$this_getKoin`.getKoinScope().get<ObservableState<*>>(ObservableState::class, qualifier, parameter)

            else -> null
        }
    }

}
