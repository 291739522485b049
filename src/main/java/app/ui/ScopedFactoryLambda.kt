/*
 * Koin factory that builds an AccountLoaderImpl around the PhotoTanGateway resolved from the given
 * scope and ignores the parameters; INSTANCE is a shared copy.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ScopedFactoryLambda : Function2<Scope, ParametersHolder, RemoteSaver> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteSaver {
        return AccountLoaderImpl(scope.get<PhotoTanGateway>(null, null))
    }

    companion object {
        val INSTANCE = ScopedFactoryLambda()
    }
}
