/*
 * Acts as a Koin factory function that builds a CompletableTask from two dependencies of the given
 * scope. invoke and dispatch both go through createHolder, which selects its branch by a code.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory2 : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AsyncActionProvider {
        // A non-matching code yields null, and the cast to a non-null type then throws.
        return createHolder(784406, scope, parametersHolder) as AsyncActionProvider
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return createHolder(code, *args)
    }

    private fun createHolder(code: Int, vararg args: Any?): Any? {
        // The branch is chosen by the remainder of the code divided by a divisor derived at
        // runtime from DispatchKey; only remainder 4018 builds an object, and any other remainder
        // returns null.
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val parametersHolder = args[1] as ParametersHolder
                // Both constructor arguments are resolved from the scope by their declared types;
                // the parameters holder is read but not used.
                CompletableTask(
                    source = scope.get(),
                    fallback = scope.get()
                )
            }
            else -> null
        }
    }

}
