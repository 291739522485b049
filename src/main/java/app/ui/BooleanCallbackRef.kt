/*
 * Wraps the presenter's night-mode setter as a bound one-argument function reference, so a Boolean
 * callback carries the reference's owner, name and signature while still calling the presenter.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BooleanCallbackRef(
    private val presenter: PdfViewerViewModelApi
) : FunctionReferenceImpl(
    1,
    presenter,
    PdfViewerViewModelApi::class.java,
    // Method name and JVM signature are decoded at runtime
    SingleKeyDecoder.decode(
        "",
        ((NameKeyBase.value() xor 0x8f7aa62f.toInt()) xor NameKeyMask.value()).toShort()
    ),
    DualKeyDecoder.decode(
        "",
        ((SignatureKeyBase.value() xor (0x3e5d46c5 xor 0xc4aae716.toInt())) xor KeyModifier.value()).toShort(),
        ((SignatureKeyMask.value() xor (0x57ae31f2 xor 0x74e047b2)) xor KeyModifier.value()).toShort()
    ),
    0
), (Boolean) -> Any? {
    /**
     * Passes the flag through unchanged and returns whatever setNightMode returns.
     */
    override fun invoke(enabled: Boolean): Any? {
        return presenter.setNightMode(enabled)
    }
}
