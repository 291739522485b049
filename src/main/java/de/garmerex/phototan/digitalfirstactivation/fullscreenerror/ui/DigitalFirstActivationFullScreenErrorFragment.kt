/*
 * Shows a full-screen error page for the DigitalFirstActivation flow. A Koin-built
 * PostLoginViewModel2, given the navigation arguments, backs both the data binding and a Compose
 * view. Any directions it emits are passed to the nav controller.
 */
package de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.BaseBindingFragment
import app.ui.DigitalFirstActivationFullScreenErrorFragmentArgs
import app.ui.FlowStateHolder2
import app.ui.FragmentDigitalFirstActivationFullScreenErrorBinding
import app.ui.PostLoginViewModel2
import app.ui.R
import app.ui.observeResult

class DigitalFirstActivationFullScreenErrorFragment : BaseBindingFragment<FlowStateHolder2, FragmentDigitalFirstActivationFullScreenErrorBinding>() {

    internal val navArgs by navArgs<DigitalFirstActivationFullScreenErrorFragmentArgs>()

    override val layoutId: Int = R.layout.fragment_digital_first_activation_full_screen_error

    /**
     * Koin creates this on first access and passes navArgs as its parameter. It is exposed only as
     * FlowStateHolder2.
     */
    override val viewModel: FlowStateHolder2 by viewModel<PostLoginViewModel2> { parametersOf(navArgs) }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: FlowStateHolder2) {
        (this.binding as FragmentDigitalFirstActivationFullScreenErrorBinding).setModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // This is tied to viewLifecycleOwner, so it stops with the view. The second callback is
        // empty, so that case does nothing.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { directions: NavDirections -> findNavController().navigate(directions) },
            {}
        )

        setupContent()
    }

    private fun setupContent() {
        (binding as FragmentDigitalFirstActivationFullScreenErrorBinding).composeView.setContent {
            DigitalFirstActivationFullScreenErrorContent(viewModel)
        }
    }
}
