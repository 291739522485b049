/*
 * Koin definition lambda that builds an AccountMarketingViewModel from a scope and its injection
 * parameters. The scope arrives as the first argument and the ParametersHolder as the second;
 * invoke and call both feed handle, which builds only when the id's remainder matches. Twenty-five
 * dependencies are resolved without a qualifier, then five ObservableState instances are told
 * apart only by named qualifiers whose names are assembled from code points during resolution.
 * Every lookup goes through Scope.get, so a missing definition throws and no view model is built.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.util.ui.AppState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The arity handed to Lambda is computed from ArityKey when the class loads instead of being
 * written as a literal.
 */
class PresenterFactory2 : Lambda<Any?>(ArityKey.value() xor 0x42fbfac5), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(560252, p1, p2)

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Runs the branch that matches the call id; other ids yield null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a positive id gives a non-negative remainder;
        // which branch an id reaches depends on DispatchKey.value().
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder
                // The first injection parameter, taken as a ParamsModel; whoever requests this
                // definition must supply it at index 0.
                val params = holder.elementAt<ParamsModel>(0, ParamsModel::class)
                // Each unqualified get looks up the definition by type alone, so an unnamed
                // binding for every one of these types must be reachable from this scope.
                val provider: Provider = scope.get(Provider::class, null, null)
                val errorMapper: PhotoTanErrorMapper = scope.get(PhotoTanErrorMapper::class, null, null)
                val dispatcher: Dispatcher = scope.get(Dispatcher::class, null, null)
                val dispatchable2: Dispatchable2 = scope.get(Dispatchable2::class, null, null)
                val confirmGate: ConfirmGate = scope.get(ConfirmGate::class, null, null)
                val availabilityCheck: AvailabilityCheck = scope.get(AvailabilityCheck::class, null, null)
                val stateListener: StateListener = scope.get(StateListener::class, null, null)
                val challengeDispatcher: ChallengeDispatcher = scope.get(ChallengeDispatcher::class, null, null)
                val dispatchable6: Dispatchable6 = scope.get(Dispatchable6::class, null, null)
                val dispatcher2: Dispatcher2 = scope.get(Dispatcher2::class, null, null)
                val challengeSource: PushTanChallengeSource = scope.get(PushTanChallengeSource::class, null, null)
                val challengeVerifier: PushTanChallengeVerifier = scope.get(PushTanChallengeVerifier::class, null, null)
                val eventSource: EventSource = scope.get(EventSource::class, null, null)
                val context: Context = scope.get(Context::class, null, null)
                val accountRepository: OneSpanAccountRepository = scope.get(OneSpanAccountRepository::class, null, null)
                val state: AppState = scope.get(AppState::class, null, null)
                val availabilityChecker: AvailabilityChecker2 = scope.get(AvailabilityChecker2::class, null, null)
                val combiner: Combiner = scope.get(Combiner::class, null, null)
                val dispatcher5: Dispatcher5 = scope.get(Dispatcher5::class, null, null)
                val accountSplitter3: AccountSplitter3 = scope.get(AccountSplitter3::class, null, null)
                val tanGateway: TanGateway = scope.get(TanGateway::class, null, null)
                val accountSplitter: AccountSplitter = scope.get(AccountSplitter::class, null, null)
                val asyncActionProvider: AsyncActionProvider = scope.get(AsyncActionProvider::class, null, null)
                val dispatchTarget: DispatchTarget3 = scope.get(DispatchTarget3::class, null, null)
                val newsContentSource: NewsContentSource = scope.get(NewsContentSource::class, null, null)
                val screenResolver: MarketingScreenResolver = scope.get(MarketingScreenResolver::class, null, null)

                // The qualifier names below are decoded at runtime.
                val firstMask = ArityKey.value() xor 0xbd047bdc.toInt()
                val secondMask = MaskSalt.value() xor 0xbee98a19.toInt()
                // toShort keeps only the low 16 bits, so a value such as 0x12345678 would become
                // 0x5678; the Short is widened back to Int in the loop arithmetic.
                val firstShift = (QualifierSalt.value() xor firstMask).toShort()
                val firstOffset = (secondMask xor QualifierSalt.value()).toShort()
                // The code array is sized by the source string's char count, which bounds its
                // code-point count; String(codes, 0, index) then keeps only the slots actually
                // filled.
                val firstCodes = IntArray("".length)
                val firstIterator = CodePointIterator("")
                var firstIndex = 0
                // Each code point picks its own Codec and width, and codec.offset receives
                // firstShift + index + width - firstOffset, so a code point's position changes its
                // result.
                while (firstIterator.hasNext()) {
                    val codePoint = firstIterator.next()
                    val codec = Codec.forIndex(codePoint)
                    val width = codec.width(codePoint)
                    firstCodes[firstIndex] = codec.offset(firstShift + firstIndex + width - firstOffset)
                    firstIndex++
                }
                val firstQualifier: Qualifier = named(String(firstCodes, 0, firstIndex))
                // The qualifier name must equal the one used where this ObservableState was
                // declared; otherwise Scope.get throws.
                val firstState: ObservableState = scope.get(ObservableState::class, firstQualifier, null)

                val secondKey = 0x25ddf77a xor 0x23e32805
                val secondShift = (ArityKey.value() xor (secondKey xor 0xf9c10635.toInt())).toShort()
                val secondCodes = IntArray("".length)
                val secondIterator = CodePointIterator("")
                var secondIndex = 0
                while (secondIterator.hasNext()) {
                    val codePoint = secondIterator.next()
                    val codec = Codec.forIndex(codePoint)
                    // Unlike the first loop, the index is XORed into the shift before the width is
                    // added, and no offset is subtracted.
                    secondCodes[secondIndex] = codec.offset((secondShift.toInt() xor secondIndex) + codec.width(codePoint))
                    secondIndex++
                }
                val secondQualifier: Qualifier = named(String(secondCodes, 0, secondIndex))
                val secondState: ObservableState = scope.get(ObservableState::class, secondQualifier, null)

                // The third name comes from NameDecoder with a key truncated to a Short, rather
                // than from an inline loop.
                val thirdQualifier: Qualifier = named(
                    NameDecoder.decode("", (DispatchKey.value() xor (0x7037c110 xor 0x8fc870da.toInt())).toShort())
                )
                val thirdState: ObservableState = scope.get(ObservableState::class, thirdQualifier, null)

                val fourthMask = MaskSalt.value() xor 0x41164225
                val fourthKey = 0x71fde32f xor 0x71fdf8f8
                val fourthShift = (StringSalt.value() xor fourthMask).toShort()
                val fourthStep = (fourthKey xor StringSalt.value()).toShort()
                val fourthCodes = IntArray("".length)
                val fourthIterator = CodePointIterator("")
                var fourthIndex = 0
                while (fourthIterator.hasNext()) {
                    val codePoint = fourthIterator.next()
                    val codec = Codec.forIndex(codePoint)
                    val width = codec.width(codePoint)
                    // KeyTable.keys is cycled by index, so with four keys index 5 uses keys[1];
                    // each key is XORed with twice the shift plus index times the step.
                    val keyed = KeyTable.keys[fourthIndex % KeyTable.keys.size].toInt() xor
                        (fourthShift + fourthShift + fourthIndex * fourthStep)
                    fourthCodes[fourthIndex] = codec.offset(keyed + width)
                    fourthIndex++
                }
                val fourthQualifier: Qualifier = named(String(fourthCodes, 0, fourthIndex))
                val fourthState: ObservableState = scope.get(ObservableState::class, fourthQualifier, null)

                val fifthMask = QualifierSalt.value() xor (0xa4c2cb7 xor 0x8536f2fc.toInt())
                val fifthKey = QualifierSalt.value() xor 0x8f7ab431.toInt()
                val fifthShift = (MaskSalt.value() xor fifthMask).toShort()
                val fifthOffset = (fifthKey xor MaskSalt.value()).toShort()
                val fifthCodes = IntArray("".length)
                val fifthIterator = CodePointIterator("")
                var fifthIndex = 0
                while (fifthIterator.hasNext()) {
                    val codePoint = fifthIterator.next()
                    val codec = Codec.forIndex(codePoint)
                    // Here the width is the starting value: shift plus index, then the offset, are
                    // both subtracted from it.
                    fifthCodes[fifthIndex] = codec.offset(codec.width(codePoint) - (fifthShift + fifthIndex) - fifthOffset)
                    fifthIndex++
                }
                val fifthQualifier: Qualifier = named(String(fifthCodes, 0, fifthIndex))
                val fifthState: ObservableState = scope.get(ObservableState::class, fifthQualifier, null)

                // All five states share one type, so the compiler cannot catch a swapped argument;
                // the argument order, not the resolution order, decides which parameter gets each
                // value, and fifthState is passed before fourthState.
                AccountMarketingViewModel(
                    provider, errorMapper, dispatcher, dispatchable2, confirmGate, challengeDispatcher,
                    availabilityCheck, stateListener, accountRepository, params, eventSource, dispatchable6,
                    dispatcher2, challengeSource, challengeVerifier, availabilityChecker, combiner, dispatcher5,
                    context, state, accountSplitter3, screenResolver, tanGateway, accountSplitter,
                    asyncActionProvider, dispatchTarget, firstState, secondState, thirdState,
                    newsContentSource, fifthState, fourthState
                )
            }
            else -> null
        }
    }

    /**
     * PresenterFactory2 holds no fields, so this one shared instance can serve every resolution.
     */
    companion object {
        @JvmField
        val INSTANCE = PresenterFactory2()
    }
}
