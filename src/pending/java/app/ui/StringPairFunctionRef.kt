/*
 * A bound two-argument function reference that forwards its arguments as strings to
 * TanStateHolder.dispatch on its receiver. The arity, name and signature passed to
 * FunctionReferenceImpl are worked out from seed values at construction, and the flags value is 0.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class StringPairFunctionRef(receiver: Any?) :
    FunctionReferenceImpl(
        ReferenceSeed.value() xor 0x42fbfac5,
        receiver,
        TanStateHolder::class.java,
        NameDecoder.decode("", (ReferenceSeed.value() xor 0xfffff805.toInt()).toShort()),
        run {
            // the signature is decoded in place with a running offset
            val key = (DispatchSeed.value() xor 0xda69f772.toInt() xor LabelSeed.value()).toShort().toInt()
            /**
             * Each code point is lowered by key plus its index, so the offset grows by one per
             * character. With a key of 4, index 2 is lowered by 6.
             */
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            String(codes, 0, index)
        },
        0
    ),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The unchecked casts throw if the receiver is not a TanStateHolder or if either argument
        // is null or not a String.
        return (receiver as TanStateHolder).dispatch(p1 as String, p2 as String)
    }
}
