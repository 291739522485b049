/*
 * Takes a Koin module and ignores it; dispatch returns Unit on a remainder of 4017, else null.
 */
package app.ui

import org.koin.core.module.Module

object ModuleRegistrarLambda : Function1<Module, Unit> {

    override fun invoke(p1: Module) = dispatch(435721, p1).let { }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs != 4017) return null;

        return Unit
    }
}
