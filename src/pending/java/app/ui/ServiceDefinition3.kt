/*
 * Koin definition that creates an ActivationContract. invoke calls createService with the
 * PROVIDE_SERVICE id, and only remainder 4018 of that id over the DispatchSeed-derived divisor
 * builds an ActivationPresenter from the scope's ActivationRepository. Any other remainder returns
 * null, which the cast in invoke rejects by throwing.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition3 : Function2<Scope, ParametersHolder, ActivationContract> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivationContract =
        createService(PROVIDE_SERVICE, scope, parametersHolder) as ActivationContract

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = createService(methodId, *args)

    // Calls are routed through a method table whose size is derived at runtime.
    private fun createService(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val scope = args[0] as Scope
                return ActivationPresenter(
                    scope.get<ActivationRepository>(qualifier = null, parameters = null),
                )
            }
        }
        return null
    }

    private const val PROVIDE_SERVICE = 792708
}
