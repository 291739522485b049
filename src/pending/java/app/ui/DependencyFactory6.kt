/*
 * Koin factory that builds a LoginViewModel4 by passing seventeen positional constructor
 * arguments. All but one come from the scope, one of them through a named qualifier. AccountParams
 * comes from the parameters supplied when the view model is requested.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DependencyFactory6 : Function2<Scope, ParametersHolder, LoginViewModel4> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LoginViewModel4 {
        return LoginViewModel4(
            p1.get(),
            p1.get<Dispatchable4>(),
            p1.get<ChallengeDispatcher>(),
            p1.get<Dispatchable2>(),
            p1.get<Context>(),
            p1.get<PhotoTanErrorMapper>(),
            p1.get<PhotoTanGateway2>(),
            p1.get<CompletableProvider6>(),
            p1.get<OneSpanAccountService>(),
            p1.get<AsyncActionApi>(),
            p1.get<AccountActivator>(),
            p1.get<AccountLookup>(),
            p1.get<Dispatcher5>(),
            p1.get<TanService2>(),
            p1.get(named("")),
            p2.elementAt<AccountParams>(0, AccountParams::class),
            p1.get<Dispatcher2>()
        )
    }
}
