/*
 * Wraps Timber.Forest error logging as a one-argument Kotlin function reference. invoke casts the
 * bound receiver to Timber.Forest and logs the throwable through e. The reference's name and
 * signature are built at construction by the two private helpers below.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

class ErrorLogReference2(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    Timber.Forest::class.java,
    errorLogName(),
    errorLogSignature(),
    0,
), (Throwable?) -> Any? {
    /**
     * The cast throws ClassCastException if the bound target is not a Timber.Forest.
     */
    override fun invoke(throwable: Throwable?) {
        (receiver as Timber.Forest).e(throwable)
    }
}

// Name and signature of the referenced function are stored encoded.
private fun errorLogName(): String {
    val mask = KeyProvider.current() xor 0x234e5e37
    return TextDecoder.decode("", (KeyGenerator.current() xor mask).toShort())
}

private fun errorLogSignature(): String {
    // The first PseudoRandom value feeds the mask, and the second one is XORed with it to form the
    // key.
    val first = PseudoRandom.nextInt()
    val mixed = (0xc26b1f13.toInt() xor 0x7f6f08e8) xor first
    return ShortKeyDecoder.decode("", (PseudoRandom.nextInt() xor mixed).toShort())
}
