/*
 * Supplies a Koin definition function that, given a scope and parameters, builds a
 * MainViewModelImpl returned as a MainViewModel.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates a new [MainViewModel].
 */
class ScopeDefinitionLambda2 : Lambda<MainViewModel>(2), Function2<Scope, ParametersHolder, MainViewModel> {

  companion object {
    @JvmField
    val INSTANCE: ScopeDefinitionLambda2 = ScopeDefinitionLambda2()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel {
    // Both arguments are ignored, so each call creates a new instance.
    return MainViewModelImpl()
  }
}
