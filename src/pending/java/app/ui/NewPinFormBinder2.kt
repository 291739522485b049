/*
 * Function object that takes a NewPinFormView and, through dispatch, binds the held form state to
 * it and then attaches the held lifecycle owner.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

import kotlin.jvm.internal.Lambda

class NewPinFormBinder2(
    @JvmField val pinFormState: LoginScreenBinding2,
    @JvmField val lifecycleOwner: LifecycleOwner,
) : Lambda<Unit>(1), Function1<NewPinFormView, Unit> {
    override fun invoke(view: NewPinFormView) {
        dispatch(45527, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Only a remainder of 4017 runs the binding, and any other selector returns null without
        // touching the view.
        return when (i % (0xda69ca01.toInt() xor SwitchSeed.value())) {
            4017 -> {
                val view: NewPinFormView = os[0] as NewPinFormView
                view.bindViewModel(pinFormState)
                view.observeLifecycle(lifecycleOwner)
                Unit
            }

            else -> null
        }
    }
}
