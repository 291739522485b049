/*
 * Wraps a UiStateSource2 receiver as a one-argument function that passes each char sequence to
 * setInput.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class CharSequenceFunctionReference(receiver: Any) : FunctionReferenceImpl(1, receiver, UiStateSource2::class.java, "", "", 0), (CharSequence) -> Any? {
    override fun invoke(charSequence: CharSequence) {
        (receiver as UiStateSource2).setInput(charSequence)
    }
}
