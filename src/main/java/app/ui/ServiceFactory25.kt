/*
 * Acts as a Koin definition function that builds a PushTanChallengeUseCase from the given scope
 * and ignores the parameters passed in. It resolves a PushTanService and a TokenStore without
 * qualifiers. It then resolves three ObservableState values, each under a named qualifier whose
 * name is computed at call time from key objects instead of being written as a literal. Each
 * lookup goes through scope.get, so a missing definition fails the whole construction.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactory25 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        val pushTanService = scope.get<PushTanService>(PushTanService::class, null, null)
        val tokenStore = scope.get<TokenStore>(TokenStore::class, null, null)

        // The first qualifier name is decoded in place from runtime keys
        val offset = (SecondaryKey.value() xor (0x316af13b xor 0xc1b84487.toInt()) xor StepKey.value()).toShort()
        val step = (StepKey.value() xor (0x30fa6552 xor 0xcf05e5f7.toInt())).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted back by offset XOR (count * step), so the shift changes
            // with position. codes is sized by the UTF-16 length, which is never less than the
            // code point count, so count stays in bounds.
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (offset.toInt() xor (count * step)))
            count++
        }
        val isVisibleVault = scope.get<ObservableState<String>>(
            ObservableState::class,
            named(String(codes, 0, count)),
            null
        )

        val primaryMask = PrimaryKey.value() xor (0x4e6742a1 xor 0x6bf15b07)
        val secondaryMask = ShiftKey.value() xor 0x708519e2
        val messagingService = scope.get<ObservableState<Boolean>>(
            ObservableState::class,
            named(
                EntryResolver.decodeString(
                    "",
                    (ShiftKey.value() xor primaryMask).toShort(),
                    (ShiftKey.value() xor secondaryMask).toShort()
                )
            ),
            null
        )
        val phototanService = scope.get<ObservableState<String>>(
            ObservableState::class,
            named(
                KeyedStringDecoder.decodeWithKey(
                    "",
                    (PrimaryKey.value() xor (0x34d9a130 xor 0xcb266f3e.toInt())).toShort()
                )
            ),
            null
        )
        return PushTanChallengeUseCase(pushTanService, tokenStore, isVisibleVault, messagingService, phototanService)
    }
}
