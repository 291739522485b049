/*
 * Koin factory that resolves the account repository and active check from the scope and returns a
 * StatusLoader as the ConfirmGate; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory6 : Function2<Scope, ParametersHolder, ConfirmGate> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ConfirmGate {
        val repository = p1.get<OneSpanAccountRepository>(OneSpanAccountRepository::class, null, null)
        val gate = p1.get<ActiveCheck>(ActiveCheck::class, null, null)
        return StatusLoader(gate, repository)
    }
}
