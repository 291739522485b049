/*
 * Koin factory that reads an integer preference. It resolves PreferenceStore from the scope and
 * calls getInt with a derived key and a default of 0. invoke passes the scope and parameters to
 * dispatch, and an unmatched selector returns null. The ParametersHolder is never read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopeFactory8 : (Scope, ParametersHolder) -> Any? {
    companion object {
        @JvmField
        val instance = ScopeFactory8()
    }

    override fun invoke(p11: Scope, p2: ParametersHolder): Any? {
        return dispatch(444024, p11, p2)
    }

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val serviceFactory = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
                val mask = ShiftSource.getSeedInt() xor 0x41161f78
                val firstConstant = ((-318761945).inv() and 0x12ffca4f) or (318753359.inv() and 0xed001427.toInt())
                val secondConstant = ((-644672511).inv() and 0x266cea51) or (644672081.inv() and 0xd9931401.toInt())
                val firstSeed = OffsetSource.getSeedInt()
                val secondSeed = OffsetSource.getSeedInt()
                // Each short given to DualKeyDecoder is an OffsetSource seed XORed with a
                // constant, since (c.inv() and s) or (s.inv() and c) equals c XOR s. A missing
                // preference returns the default 0.
                return serviceFactory.getInt(
                    DualKeyDecoder.decode(
                        "",
                        ((firstConstant.inv() and firstSeed) or (firstSeed.inv() and firstConstant)).toShort(),
                        ((secondConstant.inv() and secondSeed) or (secondSeed.inv() and secondConstant)).toShort()
                    ),
                    0
                )
            }
        }
        return null
    }
}
