/*
 * Koin definition lambda that builds a LockViewModel2 from three unqualified scope lookups when
 * the id's remainder matches, otherwise returning null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ProviderFactory3 : Lambda<Any?>(ArityKey.value() xor (0x43111916 xor 0x1eae3d3)), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(319494, p1, p2)

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Runs the branch that matches the call id; other ids yield null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                // Only the scope argument is read; the three gets run in constructor-argument
                // order and a missing definition makes Scope.get throw.
                LockViewModel2(
                    scope.get(Provider::class, null, null),
                    scope.get(PhotoTanErrorMapper::class, null, null),
                    scope.get(ReadinessCheck::class, null, null)
                )
            }
            else -> null
        }
    }

    /**
     * One field-free instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = ProviderFactory3()
    }
}
