package app.ui

// The receiver that StubDispatchKt, ReceiverCallAction and BooleanSetterRef take; it stands nowhere in the tree,
// written from those callers with the members they use.
interface ActionTarget {
    var isVisibleImage: Boolean
    fun onAction()
}
