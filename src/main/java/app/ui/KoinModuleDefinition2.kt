/*
 * Koin definition function that answers each RequestGate request with a new PagePatternValidator,
 * using neither the scope nor the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinModuleDefinition2 : (Scope, ParametersHolder) -> RequestGate {
	override fun invoke(scope: Scope, parameters: ParametersHolder): RequestGate {
		return PagePatternValidator()
	}

	companion object {
		val INSTANCE = KoinModuleDefinition2()
	}
}
