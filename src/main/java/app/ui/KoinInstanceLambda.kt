/*
 * Resolves a DeepLinkParams instance from the Koin scope of the stored ComponentCallbacks, using
 * the stored qualifier and parameter definition, whenever the object is invoked.
 */
package app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinInstanceLambda(
    val component: ComponentCallbacks,
    val parameters: Qualifier?,
    val initializer: ParametersDefinition?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return dis(427417)
    }

    fun dis(i: Int, vararg vars: Any?): Any? {
        // The divisor is this constant xor SecureRandomSource.value(), so which case matches
        // depends on that runtime value; any remainder other than 4015 gives null.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            4015 -> {
                component.getKoinScope()
                    .get<DeepLinkParams>(DeepLinkParams::class, parameters, initializer)
            }

            else -> null
        }
    }
}
