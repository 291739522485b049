/*
 * Sets up an input view with the owner as its ActivationViewModel3, binds it to the lifecycle and
 * sets locked from enabled.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner

class ScreenAttachLambda(
    val owner: PhotoTanScreen,
    val lifecycleOwner: LifecycleOwner,
    val enabled: Boolean,
) : (PhotoTanInputView) -> Unit {
    override fun invoke(p1: PhotoTanInputView) {
        p1.setViewModel(owner as ActivationViewModel3)
        p1.bindLifecycle(lifecycleOwner)
        p1.locked = enabled
    }
}
