/*
 * Builds a PhotoTanInputView for a given context, then wires it to the view model and lifecycle
 * owner and turns on obscured-touch filtering.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class ComposeViewFactory(
    private val interactor: PhotoTanScreen,
    private val lifecycleOwner: LifecycleOwner,
) : (Context) -> PhotoTanInputView {

    override fun invoke(context: Context): PhotoTanInputView {
        return PhotoTanInputView(context, null)
            .apply {
                // The cast throws ClassCastException unless the interactor is a PhotoTanViewModel.
                setViewModel(interactor as PhotoTanViewModel)
                bindLifecycle(lifecycleOwner)
                // Drops touch events that arrive while another window covers the view.
                filterTouchesWhenObscured = true
            }

    }

}
