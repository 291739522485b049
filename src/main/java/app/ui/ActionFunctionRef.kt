/*
 * Wraps a receiver as a zero-argument Kotlin function reference whose call ends in onZoomIn on a
 * PdfViewerViewModelApi. invoke and dispatchInvoke both pass a seed into invokeReceiverAction.
 * That method acts only when the seed's remainder against a divisor read from SecureRandomSource
 * matches its single case; in every other case it returns null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ActionFunctionRef(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    PdfViewerViewModelApi::class.java,
    explicitName(),
    explicitSignature(),
    0
), () -> Any? {

    override fun invoke(): Any? {
        return invokeReceiverAction(502135, *(emptyArray<Any?>()))
    }

    fun dispatchInvoke(seed: Int, vararg args: Any?): Any? {
        return invokeReceiverAction(seed, *(args.copyOf()))
    }

    private fun invokeReceiverAction(seed: Int, vararg args: Any?): Any? {
        // The divisor is read again on each call, so the branch taken depends on both the seed and
        // the current SecureRandomSource value.
        return when (seed % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4015 -> {
                (receiver as PdfViewerViewModelApi).onZoomIn()
                Unit
            }
            else -> null
        }
    }

    private companion object {
        fun explicitSignature(): String {
            val signatureKey = 0x207c7fb xor 0x207d673
            // The name and signature given to FunctionReferenceImpl are decoded with a key made
            // from CipherMask XOR a constant, truncated to Short.
            return TextDecoder.decode("", (CipherMask.value() xor signatureKey).toShort())
        }

        fun explicitName(): String {
            return NameDecoder.decode("", (CipherMask.value() xor (0x1b718bbe xor 0x1b71c708)).toShort())
        }
    }
}
