/*
 * Resolves an ObservableState from an Android component's Koin scope each time it is invoked,
 * passing the stored qualifier and parameter definition through.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScopeGetLambda(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val factory: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = dispatch(717987)

    // The branch is chosen by the remainder against a key read at runtime.
    fun dispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
        // Null qualifier or factory values are handed to Koin unchanged.
        4015 -> owner.getKoinScope().get<Any?>(ObservableState::class, qualifier, factory)
        else -> null
    }
}
