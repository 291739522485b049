/*
 * Koin factory that builds an AccountSelectionGate from four dependencies resolved out of the
 * given scope. One of them, a Boolean ObservableState, is looked up under a qualifier name rebuilt
 * at run time from shifted code points. invoke forwards a fixed code to the private dispatcher,
 * and dispatch lets callers pass their own code.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object DependencyFactory : Function2<Scope, ParametersHolder, Combiner> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Combiner {
        @Suppress("UNCHECKED_CAST")
        return dispatchCreate(734594, p1, p2) as Combiner
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCreate(code, *args)

    private fun dispatchCreate(code: Int, vararg args: Any?): Any? {
        // The branch is picked by the remainder of code divided by a constant mixed with
        // SecureRandomSource.seedInt, so the seed decides which codes build the gate. Any other
        // remainder yields null, which the non-null cast in invoke rejects.
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            4018 -> {
                val scope = args[0] as Scope
                val parmsHolder = args[1] as ParametersHolder

                // Decode the qualifier name of the first dependency
                val shift = (OffsetState.offset xor 0x1582).toShort()
                val encoded = ""
                // Sized by UTF-16 length, which is never below the code point count;
                // String(decoded, 0, index) keeps only the filled part.
                val decoded = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNextCodePoint()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is lowered by shift plus its position, so index 2 loses
                    // shift + 2.
                    decoded[index] = codec.encode(codec.decode(codePoint) - (shift + index))
                    index++
                }
                val paperRollSet = String(decoded, 0, index)
                val singleMapper = scope.get<ObservableState<Boolean>>(ObservableState::class, named(paperRollSet), null)
                val mapObservable = scope.get<ListStateObservable>(ListStateObservable::class, null, null)
                val dataSource = scope.get<TLVArray>(TLVArray::class, null, null)
                val numberObservable = scope.get<AccountRepository2>(AccountRepository2::class, null, null)
                // The arguments follow lookup order: the qualified Boolean state, then the list
                // state, the TLVArray and the account repository.
                val accountSelectionGate = AccountSelectionGate(singleMapper, mapObservable, dataSource, numberObservable)

                return accountSelectionGate
            }
            else -> return null
        }
    }
}
