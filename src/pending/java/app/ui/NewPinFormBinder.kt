/*
 * Builds a NewPinFormView for a given Context, binds it to the form state holder and the owner's
 * lifecycle, then observes two LiveData streams that feed its error setters. invoke and call both
 * go through execute, whose id is reduced modulo a value derived from a runtime seed before a
 * branch is chosen.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NewPinFormBinder(
    @JvmField val formState: PinFieldLiveDataHolder,
    @JvmField val owner: LifecycleOwner,
    @JvmField val pinLiveData: LiveData<String>,
    @JvmField val statusLiveData: LiveData<String>
) : Lambda<NewPinFormView>(1), Function1<Context, NewPinFormView> {
    /**
     * The cast throws if execute returns null, which happens when the reduced id matches neither
     * branch.
     */
    override fun invoke(context: Context): NewPinFormView = execute(398497, context) as NewPinFormView
    fun call(methodId: Int, vararg args: Any?): Any? = execute(methodId, *args)

    // Selects the member to run from the id, reduced by the runtime key
    private fun execute(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())
        ) {
            1, 4017 ->
                NewPinFormView(args[0] as Context, null).apply {
                    bindViewModel(formState)
                    observeLifecycle(this@NewPinFormBinder.owner)
                    // Makes the view discard touches delivered while another window covers it.
                    filterTouchesWhenObscured = true
                }.apply {
                    pinLiveData.observe(
                        this@NewPinFormBinder.owner,
                        Observer(PinErrorSetter(this))
                    )
                    statusLiveData.observe(
                        this@NewPinFormBinder.owner,
                        Observer(PinFormErrorSetter(this))
                    )
                }

            else ->
                null
        }
    }
}
