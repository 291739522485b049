/*
 * Koin factory lambda that builds a CryptoFunctionWrapper from the scope's EnvironmentConfig and
 * EventTracker, fetched without qualifiers; definition parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public val SessionFactoryDefinition: Function2<Scope, ParametersHolder, CryptoFunctionWrapper> = { factoryContext, _ ->
    CryptoFunctionWrapper(factoryContext.get<EnvironmentConfig>(null as Qualifier?, null), factoryContext.get<EventTracker>(null as Qualifier?, null))
}
