/*
 * Inflates a credentials view for a given context and binds it to the shared view model and
 * lifecycle owner. The view itself is returned as the function's result.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

class CredentialsViewSetup(private val model: TanViewModel, private val owner: LifecycleOwner) :
    (Context) -> CredentialsView {
    override fun invoke(ctx: Context) = CredentialsViewBinding2.inflate(LayoutInflater.from(ctx)).run {
        setModel(this@CredentialsViewSetup.model)
        val credentialsView = credentialsView
        model.navigateBack.observe(owner) { credentialsView.requestInitialFocus() }
        credentialsView.bindViewModel(model)
        credentialsView.binding.lifecycleOwner = owner
        // Each call adds a new observer to the owner's lifecycle, passing it the view's root view
        // and the focus-request callback.
        owner.lifecycle.addObserver(
                KeyboardVisibilityObserver(credentialsView.rootView, credentialsView::requestInitialFocus))
        credentialsView
    }
}
