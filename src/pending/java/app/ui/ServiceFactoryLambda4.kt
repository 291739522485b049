/*
 * Builds a RepositoryImpl for a Koin definition from a client and cache plus a gateway and a store
 * resolved by qualifier name. Each name is decoded per code point. The position times a step is
 * xor-ed with a base, and both come from OffsetKey combined with ShiftKey or PrimaryKey values.
 * That amount is added for the gateway and subtracted for the store.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactoryLambda4 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val client = scope.get<RepositoryClient>()

        // Decode the qualifier name of the gateway binding
        val t1 = 0x57f4396f xor 0x57f46772
        val t2 = ShiftKey.value()
        val t3 = (0x35fe9c5f or 0xba842dae.toInt()) and (905878623.inv() or (-1165742674).inv())
        val t4 = (t3.inv() and t2) or (t2.inv() and t3)
        val t5 = OffsetKey.value()
        // t1 is a fixed mask, so the base is OffsetKey's value xor t1, truncated to 16 bits.
        val gatewayBase = ((t1.inv() and t5) or (t5.inv() and t1)).toShort()
        val t6 = OffsetKey.value()
        val gatewayStep = ((t6 or t4) and (t6.inv() or t4.inv())).toShort()
        val gatewayCodes = IntArray("".length)
        val gatewayReader = CodePointReader("")
        var gatewayLength = 0
        while (gatewayReader.hasNext()) {
            val codePoint = gatewayReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val product = gatewayLength * gatewayStep
            gatewayCodes[gatewayLength] =
                mapper.fromValue((gatewayBase.toInt() xor product) + mapper.toValue(codePoint))
            gatewayLength++
        }
        // The decoded name chooses which RepositoryGateway binding the scope returns, so decoding
        // must finish before this lookup.
        val gateway = scope.get<RepositoryGateway>(named(String(gatewayCodes, 0, gatewayLength)))
        val cache = scope.get<RepositoryCache>()

        // Decode the qualifier name of the store binding
        val t7 = (38215564.inv() and 0x64d324c9) or (1691559113.inv() and 0x2471f8c)
        val t8 = PrimaryKey.value()
        val t9 = ((-1909474179).inv() and 0x54466039) or (1413898297.inv() and 0x8e2fbc7d.toInt())
        val t10 = (t8 or t9) and (t8.inv() or t9.inv())
        val storeBase = (OffsetKey.value() xor ((t7 or 0x669428b3) and (t7.inv() or 1720985779.inv()))).toShort()
        val t11 = OffsetKey.value()
        val storeStep = ((t11 or t10) and (t11.inv() or t10.inv())).toShort()
        val storeCodes = IntArray("".length)
        val storeReader = CodePointReader("")
        var storeLength = 0
        while (storeReader.hasNext()) {
            val codePoint = storeReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val product = storeLength * storeStep
            storeCodes[storeLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (storeBase.toInt() xor product))
            storeLength++
        }
        val store = scope.get<RepositoryStore>(named(String(storeCodes, 0, storeLength)))
        return RepositoryImpl(client, gateway, store, cache)
    }
}
