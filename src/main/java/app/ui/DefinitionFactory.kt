/*
 * Koin definition that ignores its scope and parameters and builds a new PurposeNavigator2 on
 * every call, typed as the navigator.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object DefinitionFactory:(Scope,ParametersHolder)->ActivationGuideNavigator{
override fun invoke(p1:Scope,p2:ParametersHolder):ActivationGuideNavigator{
return PurposeNavigator2() as ActivationGuideNavigator}
}
