package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference that calls [ActionTarget.onAction] on its receiver. */
class ReceiverCallRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ActionTarget::class.java, "", "", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as ActionTarget).onAction()
        return Unit
    }
}
