/*
 * Wraps a deferred Koin lookup that resolves a PushTanChallengeHandler3 from the given component's
 * scope with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Class: ScopedGetLambda
 *
 * Resolves a [PushTanChallengeHandler3] from the component's Koin scope via `getKoinScope()`.
 */
class ScopedGetLambda(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: ParametersDefinition?
) : Function0<PushTanChallengeHandler3> {

    /**
     * The scope is looked up on each call, not at construction, so it must exist when invoked.
     */
    override fun invoke(): PushTanChallengeHandler3 = callbacks.getKoinScope().get(
        clazz = PushTanChallengeHandler3::class,
        qualifier = qualifier,
        parameters = function
    )
}
