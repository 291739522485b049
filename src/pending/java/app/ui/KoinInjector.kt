/*
 * Resolves an InjectedService from the Koin scope of the given component, passing the optional
 * qualifier and parameters each time it is invoked.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinInjector(
  val context: ComponentCallbacks,
  val qualifier: Qualifier?,
  val provider: ParametersDefinition?
) : () -> InjectedService {
  override fun invoke(): InjectedService =
    context.getKoinScope().get(clazz = InjectedService::class, qualifier, provider)
}
