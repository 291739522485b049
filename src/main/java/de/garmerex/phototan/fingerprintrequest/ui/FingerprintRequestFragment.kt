/*
 * Shows the content layout with a Compose-built button area and reacts to the view model's
 * navigation and loading state. Koin builds the view model from PushTanFragmentArgs. onViewCreated
 * calls updateView, then observes navigationDirections, sending successes to
 * FingerprintNavigationLambda and failures to ErrorLogger. It also observes isLoading through
 * FingerprintResultHandler and finally sets the buttons' content. Both observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package de.garmerex.phototan.fingerprintrequest.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.ActivationViewModel4
import app.ui.BaseBindingFragment
import app.ui.ContentBinding3
import app.ui.PushTanViewModel
import app.ui.FingerprintRequestScreen
import app.ui.FingerprintNavigationLambda
import app.ui.FingerprintResultHandler
import app.ui.PushTanFragmentArgs
import de.garmerex.phototan.R
import app.ui.ErrorLogger
import obbezo.setClickableContent as bindCompose
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment with fingerprint activation buttons.
 */
class FingerprintRequestFragment : BaseBindingFragment<ActivationViewModel4, ContentBinding3>() {

    /**
     * The parameters lambda reads args, so the navigation arguments reach the view model when it
     * is created.
     */
    override val viewModel: ActivationViewModel4 by viewModel<PushTanViewModel>(parameters = { parametersOf(args) })
    private val args: PushTanFragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutId: Int = R.layout.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, FingerprintNavigationLambda(this), ErrorLogger)

        // Each isLoading value goes to FingerprintResultHandler, which is given this fragment.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer<Boolean>(FingerprintResultHandler(this))
        )

        // The button area is Compose content, built from a FingerprintRequestScreen that is given
        // this fragment.
        binding.buttons.bindCompose { FingerprintRequestScreen(this)() }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationViewModel4) {
        // Stores the view model on the fragment's own binding so the content layout's data-binding
        // expressions can read it.
        this.binding.viewModel = viewModel
    }

    // Sets the compose content of the buttons view again.
    private fun reset() {
        // This builds the same content as onViewCreated, so a new FingerprintRequestScreen
        // replaces the one shown before.
        binding.buttons.bindCompose { FingerprintRequestScreen(this)() }
    }
}
