package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to a LoginViewModel11 method taking a String.
class ReceiverReferenceLambda(
    receiver: Any,
) : (String) -> Any?,
    FunctionReferenceImpl(
        1,
        receiver,
        LoginViewModel11::class.java,
        "",
        "",
        0
    ) {
    override fun invoke(p1: String): Any? {
        return (receiver as LoginViewModel11).showMessage(p1)
    }
}
