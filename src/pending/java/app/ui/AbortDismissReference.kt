/*
 * Wraps ToggleViewModel.clearSelection as a zero-argument function reference bound to a receiver,
 * so invoking it clears that view model's selection. The reference's name and signature are
 * computed at construction from seed values and integer constants.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class AbortDismissReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    ToggleViewModel::class.java,
    SingleMapper4.decode(
        "",
        (ShortSeed.value() xor dismissMix()).toShort()
    ),
    dismissSignature(),
    0
),
    Function0<Unit> {
    /**
     * Casts the bound receiver, so a receiver that is not a ToggleViewModel throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as ToggleViewModel).clearSelection()
    }
}

private fun dismissShort(): Short =
    ((((0x4b4bbcfc or 0x5b238b9a) and (1263254780.inv() or 1529056154.inv())) xor 0x10681439) xor MixSeed.value())
        .toShort()

private fun dismissMix() = MixSeed.value() xor
        ((0x5bb0d59d or 0x2307e856) and (1538315677.inv() or 587720790.inv()))

// The reference signature is stored encoded and decoded code point by code point.
private fun dismissSignature(): String {
    val seed = dismissShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forChar(code)
        // Each code point is shifted by twice the seed plus its position, then re-encoded with the
        // same codec.
        codes[index] = codec.encode(codec.decode(code) + seed + seed + index)
        index++
    }
    return String(codes, 0, index)
}
