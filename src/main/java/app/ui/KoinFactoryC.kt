/*
 * Serves as a two-argument Koin definition producing a new InputValidator, which needs nothing
 * from the scope or parameters. invoke passes a fixed id through the same selection as dispatch,
 * and any unhandled outcome yields null rather than throwing.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinFactoryC : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = create(253078, p1, p2)
    fun dispatch(id: Int, vararg args: Any?): Any? = create(id, *args)

    // The id is reduced by a runtime key to pick the block to run
    private fun create(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor SeedSource.seedInt())) {
            4018 -> {
                val scope: Scope = args[0] as Scope
                val holder: ParametersHolder = args[1] as ParametersHolder
                InputValidator()
            }
            else -> null
        }
    }

}
