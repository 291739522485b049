/*
 * Resolves a ProviderSource from the Koin scope and returns it as the ValueProvider when the
 * definition is invoked.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves [ProviderSource] from the scope as the [ValueProvider].
 */
object ScopeGetterDefinition : (Scope, ParametersHolder) -> ValueProvider {

  override fun invoke(scope: Scope, holder: ParametersHolder): ValueProvider {
    return dispatch(244776, scope, holder) as ValueProvider
  }

  fun dispatch(section: Int, vararg args: Any?): Any? {
    return getScopeValue(section, *args)
  }

  private fun getScopeValue(op: Int, vararg ops: Any?): Any? {
    // Only a remainder of 4018 returns a value. Anything else gives null, and invoke's cast to a
    // non-null ValueProvider then throws. holder is not read.
    when (op % (0xDA69CA01.toInt() xor DispatchSeed.value())) {
      4018 -> {
        val scope = ops[0] as Scope
        val holder = ops[1] as ParametersHolder
        return scope.get<ProviderSource>(qualifier = null, parameters = null)
      }
    }
    return null
  }
}
