/*
 * Function reference bound to a TransactionConfirmViewModel receiver that calls cancel on it when
 * invoked. The reference's name and signature strings are built by private helpers each time an
 * instance is constructed. invoke sends a fixed selector into the dispatcher; the matching branch
 * casts the bound receiver and cancels, and other selectors return null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * target becomes the bound receiver; anything other than a TransactionConfirmViewModel makes the
 * cast in invokeReceiver throw ClassCastException.
 */
class ReceiverInvokeReference2(target: Any) : FunctionReferenceImpl(
    0, target, TransactionConfirmViewModel::class.java, decodeCancelName(),
    decodeCancelSignature(), 0,
), () -> Unit {

    override operator fun invoke() {
        dispatch(560249)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = invokeReceiver(selector, *args)

    private fun invokeReceiver(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            (receiver as TransactionConfirmViewModel).cancel()
            Unit
        }
        else -> null
    }
}

/**
 * Per character, the width is lowered by (position times shift) xor seed; the and/or expression on
 * masked is an xor written out.
 */
private fun decodeCancelName(): String {
    val mixed = SeedMixer.getCachedInt() xor (0x749133f2 xor 0xc267083)
    val seed = (SeedGenerator2.getIntSeed() xor mixed).toShort()
    val shift = (SeedGenerator2.getIntSeed() xor ((0x7cfcd9c0 and (2096935634).inv()) or ((2096945600).inv() and (0x7cfcb2d2)))).toShort()
    val out = IntArray("".length)
    var outIdx = 0
    val cur = CharCursor("")
    while (cur.hasNext()) {
        val c = cur.nextChar()
        val codec = Codec.forIndex(c)
        val masked = (outIdx * shift).let { (it.inv() and seed.toInt()) or (seed.toInt().inv() and it) }
        out[outIdx] = codec.offset(codec.width(c) - masked)
        // (i and 1) + (i or 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3, so positions
        // advance by one.
        outIdx = (outIdx and 1) + (outIdx or 1)
    }
    return String(out, 0, outIdx)
}

/**
 * Builds the signature from two short keys, each made from a SeedGenerator2 read mixed with a mask
 * or a constant.
 */
private fun decodeCancelSignature(): String {
    val mask = SeedGenerator2.getIntSeed() xor 0x234e7d3d
    val mixed = 0x7d2136ce xor 0x1bb59c3b xor 0x6694f9c2
    return StringDecoder2.decodeString("", (SeedGenerator2.getIntSeed() xor mask).toShort(), (mixed xor SeedGenerator2.getIntSeed()).toShort())
}
