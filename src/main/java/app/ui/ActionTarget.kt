package app.ui

// The receiver that StubDispatchKt, ReceiverCallAction and BooleanSetterRef take, with the members they use.
interface ActionTarget {
    var isVisibleImage: Boolean
    fun onAction()
}
