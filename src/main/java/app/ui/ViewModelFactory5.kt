/*
 * Koin factory that builds a GatewayClient, resolving its fuel manager provider from the scope
 * under a named qualifier computed at run time from seed values.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ViewModelFactory5 : (Scope, ParametersHolder) -> TanGateway2 {
    override fun invoke(
        scope: Scope,
        defParams: ParametersHolder,
    ): TanGateway2 {
        // The qualifier name is stored obfuscated and decoded code point by code point
        val shift = (SeedCore.value() xor (0x2282ea80 xor 0x76f9a0da xor 0xab84e182.toInt())).toShort()
        val offset = (SeedCore.value() xor (SeedFlux.value() xor 0xdcb1aef9.toInt())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by shift plus its index and then by offset, and is
            // written back through the codec chosen for that code point.
            codes[length] = codec.write(codec.read(codePoint) - (shift + length) - offset)
            length++
        }
        // Koin's get throws if no definition is registered under the computed qualifier name.
        return GatewayClient(
            fuelManagerProvider = scope.get(qualifier = named(String(codes, 0, length))),
        )
    }
}
