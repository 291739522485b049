package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PhotoTanCameraView.refreshState on the given receiver.
class FragmentCallbackReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, PhotoTanCameraView::class.java, "", "", 0),
    () -> Any? {

    override fun invoke(): Any? = (receiver as PhotoTanCameraView).refreshState()

}
