/*
 * Supplies an Encryptor from a two-argument lambda of Scope and ParametersHolder. invoke forwards
 * both arguments to handle under a fixed id, and handle picks its branch from that id modulo a key
 * read at run time. The one branch checks that both arguments are non-null, using messages decoded
 * from key-derived shorts, and then returns a new AesCipher. Any other remainder yields null.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinFactoryLambda : Lambda<Any?>(
    RuntimeKey.get().let { key -> (key or 0xda69ea6d.toInt()) and (key.inv() or (-630592915).inv()) }
), Function2<Any?, Any?, Any?> {

    // Whether id 626668 reaches the Encryptor branch depends on the runtime key; if the remainder
    // is not 4018, this returns null.
    override fun invoke(p1: Any?, p2: Any?): Any? = handle(626668, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // The case is picked by the id modulo a key read at run time
    private fun handle(id: Int, vararg args: Any?): Any? {
        // If RuntimeKey equals 0xda69ca01 as an Int, the divisor becomes zero and the modulo
        // throws ArithmeticException.
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            4018 -> {
                // A wrong argument type, or fewer than two arguments, fails here before either
                // null check runs.
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder
                val scopeMask = MaskKey.get()
                val scopeBase = (0x7879bfe0 or 0xc57de937.toInt()) and (2021244896.inv() or (-981604041).inv())
                // scopeKey is scopeBase xor MaskKey, written in the (a.inv() and b) or (b.inv()
                // and a) form.
                val scopeKey = (scopeBase.inv() and scopeMask) or (scopeMask.inv() and scopeBase)
                val scopeSalt = 0x718fdfe0 xor 0x68f142c4
                val scopeLow = MaskKey.get()
                // Throws when scope is null; the first decoder short is scopeKey xored with a
                // second MaskKey read.
                Intrinsics.checkNotNullParameter(
                    scope,
                    RegexHolder.decodeString(
                        "",
                        ((scopeKey.inv() and scopeLow) or (scopeLow.inv() and scopeKey)).toShort(),
                        (MaskKey.get() xor (((-427735878).inv() and scopeSalt) or (scopeSalt.inv() and 0xe68144ba.toInt()))).toShort()
                    )
                )
                val holderOffset = OffsetKey.get()
                val holderBase = (2028578188.inv() and 0x7de1ac02) or (2111941634.inv() and 0x78e9a58c)
                val holderShift = ShiftKey.get() xor (((-133274513).inv() and 0x7f46a239) or (2135335481.inv() and 0xf80e646f.toInt()))
                val holderLow = (OffsetKey.get() xor ((holderBase.inv() and holderOffset) or (holderOffset.inv() and holderBase))).toShort()
                val holderMask = OffsetKey.get()
                Intrinsics.checkNotNullParameter(
                    holder,
                    PairDecoder.decode(
                        "",
                        holderLow,
                        ((holderMask or holderShift) and (holderMask.inv() or holderShift.inv())).toShort()
                    )
                )
                // Each call that reaches this branch builds a new AesCipher, so no instance is
                // shared through this lambda.
                val repository: Encryptor = AesCipher()
                repository
            }
            else -> null
        }
    }

}
