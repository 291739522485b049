/*
 * Looks up a UserSession in the Android component's Koin scope on each call, passing the optional
 * qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinScopeLookup2(
	val callbacks: ComponentCallbacks,
	val qualifier: Qualifier?,
	val parameters: ParametersDefinition?,
) : () -> UserSession {
	override fun invoke(): UserSession = callbacks.getKoinScope().get(qualifier, parameters)
}
