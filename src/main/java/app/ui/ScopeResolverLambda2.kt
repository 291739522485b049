/*
 * Fetches the PreferenceStore from the given Koin scope and returns its string list for a key
 * computed on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeResolverLambda2 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    // The holder argument is ignored, and the store is requested with no qualifier or parameters.
    return scope.get<PreferenceStore>(
      clazz = PreferenceStore::class,
      qualifier = null,
      parameters = null,
    )
      .getStringList(
        GsonConverter.decodeString(
          "",
          (RandomSource2.nextIntSeeded() xor 0x4be8).toShort(),
        ),
      )
  }
}
