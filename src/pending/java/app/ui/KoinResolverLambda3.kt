/*
 * Koin definition body that resolves a KeyedFactory from the given scope and returns the object
 * that factory creates. The parameters holder is not read.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinResolverLambda3 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val factory: KeyedFactory = scope.get(KeyedFactory::class, null, null)
        return factory.create("")
    }
}
