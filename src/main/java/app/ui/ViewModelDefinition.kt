/*
 * Koin definition function that creates the StringLoader as a PageLoader built from three
 * dependencies resolved in the calling scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition : Function2<Scope, ParametersHolder, StringLoader> {

    private const val invokeSeed = 12320

    override fun invoke(scope: Scope, params: ParametersHolder): StringLoader {
        return dispatch(invokeSeed, scope, params) as StringLoader
    }

    private fun dispatch(callIndex: Int, vararg args: Any?): Any? {
        // invokeSeed must leave 4018 here for PageLoader to be built; any other remainder yields
        // null, and the StringLoader cast in invoke then throws.
        return when (callIndex % (0xda69ca01.toInt() xor Shared.seed())) {
            4018 -> {
                val scope = args[0] as Scope

                // Each scope.get() is resolved by the type of the matching PageLoader constructor
                // parameter.
                PageLoader(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            else -> null
        }
    }
}
