/*
 * Acts as a Koin definition that builds a DelayedCompletableSender from an AuthApi and an
 * ActivationRepository2 resolved in the given scope. invoke forwards the scope and parameters to
 * dispatch, which returns the new instance in its 4018 branch or null otherwise.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory12 : Function2<Scope, ParametersHolder, Any?> {

    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return dispatch(394212, scope, holder)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = os[0] as Scope
                val holder = os[1] as ParametersHolder
                // Both dependencies must be defined in the scope, because Koin's get throws when
                // no definition matches.
                val authApi = scope.get<AuthApi>()
                val repository = scope.get<ActivationRepository2>()
                DelayedCompletableSender(authApi, repository)
            }
            else -> null
        }
    }
}
