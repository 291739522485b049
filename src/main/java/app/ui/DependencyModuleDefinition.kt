/*
 * When applied to a Module, registers two Koin factory definitions: TaskSource built by
 * ActivationViewModelFactory.instance, and ActivationViewModel2 built by GatewayFactory.
 */
package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module

object DependencyModuleDefinition : Function1<Module, Unit> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            1 -> {
                val module = args[0] as Module
                // Factory scope runs the definition anew on each resolution instead of sharing one
                // instance.
                module.factory<TaskSource>(definition = ActivationViewModelFactory.instance as Definition<TaskSource>)
                module.factory<ActivationViewModel2>(definition = GatewayFactory)
            }
        }
        return null
    }

    override fun invoke(module: Module) {
        dispatch(1, module)
    }
}
