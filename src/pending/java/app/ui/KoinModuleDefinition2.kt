package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinModuleDefinition2 : (Scope, ParametersHolder) -> RequestGate {
	override fun invoke(scope: Scope, parameters: ParametersHolder): RequestGate {
		return DefaultRequestGate()
	}

	companion object {
		val INSTANCE = KoinModuleDefinition2()
	}
}
