/*
 * Koin definition lambda that builds a PushTanService2 from the scope it is given. invoke hands
 * the scope and params to route with a fixed selector. route reduces that selector modulo a
 * divisor derived from DispatchKey, and only remainder 4018 does any work. That branch resolves
 * the collaborators one by one, several under qualifiers whose names are computed from key values,
 * then passes them in constructor order. Any other remainder returns null and nothing is resolved.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin lambda factory that wires PushTanService with injected collaborators.
 * (Its controller, defaults and settings are DecodedLabels, DeviceInfo and Sha256Provider, after PushTanService2's parameters.)
 */
object ServiceDefinitionFactory :
    Lambda<Any?>(
        ((0x6d820088 or 0x7e44efe8) and (1837236360.inv() or 2118447080.inv())).let { mask ->
            (331804514.inv() and mask) or (mask.inv() and 0x13c6ef62)
        },
    ),
    Function2<Any?, Any?, Any?> {

    // params is forwarded, but the 4018 branch reads only args[0].
    override fun invoke(scope: Any?, params: Any?): Any? = dispatch(103642, scope, params)

    fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

    // The divisor is recomputed on every call from DispatchKey.value(), so whether selector 103642
    // reaches branch 4018 depends on that key.
    private fun route(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                // args[0] must be a Koin Scope, otherwise the cast throws ClassCastException
                // before any lookup happens.
                val scope = args[0] as Scope

                val stateMask = 0x5244053f xor 0xadbbca5d.toInt()
                // The qualifier name comes from NameDecoder, keyed by stateMask combined with
                // SpinKey.value().
                val stateQualifier = named(NameDecoder.decode("", (stateMask xor SpinKey.value()).toShort()))
                // Koin throws if no ObservableState definition is registered under this qualifier;
                // no parameters are supplied.
                val tanAuthService = scope.get<ObservableState<String>>(ObservableState::class, stateQualifier, null)

                // Qualifier name decoded character by character.
                val pushTanMask = DispatchKey.value() xor 0x25961690
                val pushTanKey = (ShiftKey.value() xor pushTanMask).toShort()
                val pushTanName = IntArray("".length)
                val pushTanCursor = CharCursor("")
                var pushTanIndex = 0
                while (pushTanCursor.hasMore()) {
                    val current = pushTanCursor.nextChar()
                    val codec = CharCodec.forChar(current)
                    val code = codec.toCode(current)
                    // Short plus Short widens to Int, so tripled is 3·key as an Int.
                    val tripled = pushTanKey + pushTanKey + pushTanKey
                    // Each character's code is reduced by 3·key plus its position; for example key
                    // 2, position 1, code 100 gives 100 − (6 + 1) = 93.
                    pushTanName[pushTanIndex] = codec.fromCode(code - (tripled + pushTanIndex))
                    pushTanIndex++
                }
                val pushTanQualifier = named(String(pushTanName, 0, pushTanIndex))
                val pushTanState = scope.get<ObservableState<String>>(ObservableState::class, pushTanQualifier, null)

                val titleMask = 0x6439fd5f xor 0x9bc61b82.toInt()
                val titleKey = (1492674424.inv() and 0x45609c61) or (1163959393.inv() and 0x58f86778)
                // Both keys passed to decodePair are built from OffsetKey.value(), each XORed with
                // a different mask.
                val titleQualifier = named(
                    KeyedDecoder.decodePair(
                        "",
                        (OffsetKey.value() xor titleMask).toShort(),
                        (OffsetKey.value() xor (titleKey xor 0xe267652a.toInt())).toShort(),
                    ),
                )
                val stepTitle = scope.get<String>(String::class, titleQualifier, null)
                // These two objects are passed directly as constructor arguments instead of being
                // looked up in the scope.
                val pushTanController = DecodedLabels
                val pushTanDefaults = DeviceInfo

                // Qualifier name decoded character by character.
                val digestBase = DispatchKey.value() xor 0xda6980b6.toInt()
                val digestShift = MixKey.value() xor (0x4941252f xor 0x31f61d85)
                val digestFirst = (XorKey.value() xor digestBase).toShort()
                val digestSecond = (digestShift xor XorKey.value()).toShort()
                val digestName = IntArray("".length)
                val digestCursor = CharCursor("")
                var digestIndex = 0
                while (digestCursor.hasMore()) {
                    val current = digestCursor.nextChar()
                    val codec = CharCodec.forChar(current)
                    val code = codec.toCode(current)
                    // Here a position-dependent offset is subtracted and a second key is added:
                    // code − (digestFirst + i) + digestSecond.
                    digestName[digestIndex] = codec.fromCode(code - (digestFirst + digestIndex) + digestSecond)
                    digestIndex++
                }
                val digestQualifier = named(String(digestName, 0, digestIndex))
                val digestService = scope.get<SessionProvider>(SessionProvider::class, digestQualifier, null)

                val settingsMask = 0x1e5083f5 xor 0xe1af0ac7.toInt()
                val settingsQualifier = named(TagDecoder.decode("", (settingsMask xor DispatchKey.value()).toShort()))
                val settings = scope.get<Sha256Provider>(Sha256Provider::class, settingsQualifier, null)
                // The last three collaborators are resolved without a qualifier, so each needs a
                // single default definition in the scope.
                val tanGateway = scope.get<TanGateway2>(TanGateway2::class, null, null)
                val challengeApi = scope.get<ChallengeApi>(ChallengeApi::class, null, null)
                val photoTanErrorMapper = scope.get<PhotoTanErrorMapper>(PhotoTanErrorMapper::class, null, null)
                // The arguments follow PushTanService2's parameter order, so reordering the
                // lookups above changes which instance lands in which parameter.
                PushTanService2(
                    tanAuthService,
                    pushTanState,
                    stepTitle,
                    pushTanController,
                    pushTanDefaults,
                    digestService,
                    settings,
                    tanGateway,
                    challengeApi,
                    photoTanErrorMapper,
                )
            }
            else -> null
        }
}
