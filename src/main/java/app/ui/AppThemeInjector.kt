/*
 * Looks up a SessionHolder in the Koin scope of the given component on each invoke, passing the
 * optional qualifier and parameter factory through.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AppThemeInjector(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Function0<SessionHolder> {
  /**
   * The parameter factory is handed over unevaluated, so it runs only at lookup.
   */
  override fun invoke(): SessionHolder = callbacks.getKoinScope().get(SessionHolder::class, qualifier, parameters)
}
