/*
 * Koin definition that builds a TransactionConfirmViewModel from a FragmentArgs parameter and
 * scope dependencies, including two ObservableState<Int> values under named qualifiers. Both names
 * are computed at run time: the first by shifting each code point through its GlyphCodec, the
 * second through StringDecoder with a key mixing ShiftSeed and DispatchSeed. The model is built
 * only for remainder 4018, otherwise null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceDefinitionLambda : (Scope, ParametersHolder) -> TransactionConfirmViewModel? {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): TransactionConfirmViewModel? = dispatch(277984, p1, p2)
    fun dispatch(i: Int, vararg p: Any?): TransactionConfirmViewModel? =
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val p1 = p[0] as Scope
                val p2 = p[1] as ParametersHolder
                // FragmentArgs must be the first definition parameter.
                val fragmentArgs = p2.elementAt<FragmentArgs>(0, FragmentArgs::class)
                val provider = p1.get<Provider<ContentRepository3>>()
                val errorMapper = p1.get<PhotoTanErrorMapper>()
                val callback = p1.get<PushTanChallengeHandler3>()
                val handler = p1.get<PhotoTanErrorCallback>()
                val handler2 = p1.get<TransactionConfirmer>()
                // Decodes the first qualifier name code point by code point
                val nameKey = ((0x34899e18 xor 0x4fb6cca0 xor 0x84c0eea6.toInt()) xor CipherSeed.value()).toShort()
                val encodedName = ""
                // The UTF-16 length is never less than the code point count, so decoded cannot
                // overflow; index tracks the real count.
                val decoded = IntArray(encodedName.length)
                val iterator = CodePointIterator(encodedName)
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // The shift is twice nameKey plus the position, so a nameKey of 3 at index 2
                    // lowers the codec index by 8.
                    val shift = nameKey + nameKey
                    decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (shift + index))
                    index++
                }
                // Only the first index entries are used, dropping slots left empty by surrogate
                // pairs.
                val string = String(decoded, 0, index)
                val qualifier3 = named(string)
                val property2 = p1.get<ObservableState<Int>>(qualifier3)
                val combiner = p1.get<Combiner>()
                val declineService = p1.get<ActionSource2>()
                val secondNameKey = 0x3cd7cd0b xor 0xe6be4938.toInt()
                val qualifier4 = named(
                    StringDecoder.decode("", (ShiftSeed.value() xor (secondNameKey xor DispatchSeed.value())).toShort())
                )
                // The two qualifiers pick distinct bindings; swapping them swaps property2 and
                // property3.
                val property3 = p1.get<ObservableState<Int>>(qualifier4)
                TransactionConfirmViewModel(
                    provider,
                    callback,
                    fragmentArgs,
                    errorMapper,
                    handler,
                    handler2,
                    property2,
                    property3,
                    combiner,
                    declineService
                )
            }
            else -> null
        }
}
