/*
 * Koin factory that resolves ten dependencies from the scope and passes them to TanRequestHandler,
 * which is returned as a TanRequestSource. Three of them are ObservableState instances looked up
 * by qualifier names rebuilt at run time, each by a different scheme: a tripled constant shift, a
 * per-position mix with a key table, and PairKeyDecoder. The handler receives its arguments in an
 * order that differs from the lookup order, so the constructor call must match TanRequestHandler's
 * parameter list.
 */
package app.ui

import android.content.Context
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ContextFactory : Function2<Scope, ParametersHolder, TanRequestSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): TanRequestSource {
        @Suppress("UNCHECKED_CAST")
        return dispatchBuild(128548, p1, p2) as TanRequestSource
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchBuild(code, *args)

    private fun dispatchBuild(code: Int, vararg args: Any?): Any? {
        // As in the other factories, only a remainder of 4018 builds the handler. Every other
        // remainder returns null.
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            4018 -> {
                val scope = args[0] as Scope
                val mView = args[1] as ParametersHolder

                val result = scope.get<Context>(Context::class, null, null)
                val filter = scope.get<AvailabilityChecker>(AvailabilityChecker::class, null, null)
                val tracker = scope.get<StatusCheck>(StatusCheck::class, null, null)

                // Decode the qualifier name of the first observable
                val shift = (MaskState.mask xor -2949).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNextCodePoint()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The shift is added three times here, so the code point at position index is
                    // lowered by 3 × shift + index.
                    decoded[index] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + index))
                    index++
                }
                val key = String(decoded, 0, index)
                val observable = scope.get<ObservableState<Int>>(ObservableState::class, named(key), null)

                // Decode the qualifier name of the second observable using the key table
                val stateMix = SeedState.stateKey xor 0xF0D2FCE5.toInt()
                val seedMix = SecureRandomSource.seedInt xor 0x25961840
                // Both the start offset and the per-position step come from SeedGenerator.seedInt,
                // mixed with values derived from SeedState and SecureRandomSource.
                val offset1 = (SeedGenerator.seedInt xor stateMix).toShort()
                val step1 = (SeedGenerator.seedInt xor seedMix).toShort()
                val encoded1 = ""
                val decoded1 = IntArray(encoded1.length)
                val reader1 = CodePointReader(encoded1)
                var index1 = 0
                while (reader1.hasNextCodePoint()) {
                    val codePoint = reader1.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Keys are reused in a cycle: with four keys, position 5 uses keys[1]. An
                    // empty table would make the modulo throw.
                    val tableKey = KeyTable.keys[index1 % KeyTable.keys.size].toInt()
                    val mix = index1 * step1 + offset1
                    // The amount subtracted is index1 * step1 + offset1 XORed with the cycled
                    // table key, so each position is lowered by a different value.
                    decoded1[index1] = codec.encode(codec.decode(codePoint) - (mix xor tableKey))
                    index1++
                }
                val key1 = String(decoded1, 0, index1)
                val observable1 = scope.get<ObservableState<Boolean>>(ObservableState::class, named(key1), null)

                // The third name comes from PairKeyDecoder, given two shorts that are each derived
                // from MaskState.mask.
                val key2 = PairKeyDecoder.decode(
                    "",
                    (MaskState.mask xor 0xFFFF9DAC.toInt()).toShort(),
                    (MaskState.mask xor 0xFFFF8494.toInt()).toShort()
                )
                val observable2 = scope.get<ObservableState<String>>(ObservableState::class, named(key2), null)
                val strategy = scope.get<DecommissionContentSource>(DecommissionContentSource::class, null, null)
                val provider = scope.get<ActivityGate>(ActivityGate::class, null, null)
                val source = scope.get<BooleanStreamProvider>(BooleanStreamProvider::class, null, null)
                val adapter = scope.get<ChallengeRequester>(ChallengeRequester::class, null, null)
                // observable2 is passed before observable1, so the String-valued state comes
                // before the Boolean-valued one in the handler's parameters.
                val handler = TanRequestHandler(result, tracker, observable, observable2, observable1, filter, strategy, provider, source, adapter)

                return handler
            }
            else -> return null
        }
    }
}
