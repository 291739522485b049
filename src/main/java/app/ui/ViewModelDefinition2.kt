/*
 * A Koin definition factory that, given a scope, resolves the ChallengeDispatcher bound in that
 * scope under the ProviderBinding class.
 */
package app.ui

import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelDefinition2 : Function2<Scope, ParametersHolder, ChallengeDispatcher> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeDispatcher = dispatch(435722, scope, parameters) as ChallengeDispatcher
	public fun dispatch(key: Int, vararg args: Any?): Any? {
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0xFB2 -> {
					val scope: Scope = args[0] as Scope
					val it: ParametersHolder = args[1] as ParametersHolder
					
					// The parameters are ignored. Passing a null qualifier fetches the unqualified
					// binding, and Koin throws if none is registered.
					return scope.get<ChallengeDispatcher>(Reflection.getOrCreateKotlinClass(ProviderBinding::class.java), null, null)
				}
				
				else -> null
			}
	}
}
