/*
 * Serves as a two-argument Koin definition that assembles a BiometryGate from three dependencies
 * in the given scope. invoke passes a fixed id into the same selection as dispatch, and unhandled
 * outcomes return null.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object KoinFactoryA : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = create(751198, p1, p2)
    fun dispatch(id: Int, vararg args: Any?): Any? = create(id, *args)

    // The id is reduced by a runtime key to pick the block to run
    private fun create(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor SeedSource.seedInt())) {
            4018 -> {
                val scope: Scope = args[0] as Scope
                val holder: ParametersHolder = args[1] as ParametersHolder
                // The qualifier name is stored encoded
                val mask = MaskSource.maskInt() xor 0x8748bcd0.toInt()
                // The qualifier name is built at run time from two shorts mixed with SeedSource
                // and MaskSource values, so the ObservableState lookup only matches a registration
                // whose name equals that result.
                val qualifier = named(
                    DualKeyDecoder.decode(
                        "",
                        (SeedSource.seedInt() xor mask).toShort(),
                        (SeedSource.seedInt() xor 0xffffd56f.toInt()).toShort()
                    )
                )
                // Only ObservableState is looked up by name; ChallengeDispatcher and ActiveCheck
                // resolve by type alone.
                BiometryGate(
                    scope.get(ObservableState::class, qualifier, null),
                    scope.get(ChallengeDispatcher::class, null, null),
                    scope.get(ActiveCheck::class, null, null)
                )
            }
            else -> null
        }
    }

}
