/*
 * Registers a ConfirmViewModel factory from ActivationFactory.instance in a Koin module. It can be
 * reached through invoke or through registerModule, and each passes its own fixed call code to
 * dispatchInternal. The case taken depends on that code modulo a runtime key.
 */
package app.ui

import org.koin.core.module.Module

object KoinModuleConfigurer : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        dispatchInternal(153453, module)
    }

    fun registerModule(module: Module) {
        dispatchInternal(166041, module)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    // The case number is derived from the call code and a runtime key
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Both cases register the same factory. This case leaves the result null, while case
            // 4017 returns Unit.
            1 -> {
                val module = os[0] as Module
                module.factory<ConfirmViewModel>(null, ActivationFactory.instance)
            }
            4017 -> {
                val module = os[0] as Module
                module.factory<ConfirmViewModel>(null, ActivationFactory.instance)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
