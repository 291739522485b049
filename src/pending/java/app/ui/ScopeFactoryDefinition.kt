/*
 * Builds a RemoteSync from the Koin scope each time the definition is invoked, returning it as the
 * TanService.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [RemoteSync] as the [TanService].
 */
object ScopeFactoryDefinition : (Scope, ParametersHolder) -> TanService {
  override fun invoke(scope: Scope, holder: ParametersHolder): TanService {
    return dispatch(593460, scope, holder) as TanService
  }

  fun __indexer(index: Int, vararg args: Any?): Any? {
    return dispatch(index, *args)
  }

  private fun dispatch(index: Int, vararg args: Any?): Any? {
    // Only a remainder of 4018 builds a value. Any other returns null, which invoke's cast to a
    // non-null TanService rejects.
    when (index % (0xDA69CA01.toInt() xor DispatchSeed.value())) {
      4018 -> {
        val scope = args[0] as Scope
        val holder = args[1] as ParametersHolder
        // The first two constructor arguments resolve by type alone. The third uses a named
        // qualifier decoded with a key derived from PadSeed. holder is not read.
        return RemoteSync(scope.get(qualifier = null, parameters = null), scope.get(qualifier = null, parameters = null), scope.get(qualifier = named(NameDecoder.decode("", (0xFFFFADA1.toInt() xor PadSeed.value()).toShort())), parameters = null))
      }

      else -> return null
    }
  }
}
