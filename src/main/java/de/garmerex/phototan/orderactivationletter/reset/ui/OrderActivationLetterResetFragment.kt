/*
 * Shows the activation-letter reset screen by binding a StatefulScreen view model, resolved by
 * Koin without parameters, to the layout and placing Compose content in its resetLayout view. A
 * done signal pops the back stack, and navigation directions from the view model go to the nav
 * controller. The Compose content is set up only after these observers are in place.
 */
package de.garmerex.phototan.orderactivationletter.reset.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.ui.BaseBindingFragment
import app.ui.OrderActivationLetterResetContent
import app.ui.OrderActivationLetterResetBinding
import app.ui.OrderActivationLetterResetViewModel
import app.ui.R
import app.ui.StatefulScreen
import app.ui.observeResult
import obbezo.setClickableContent as setAppContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme as FinTechTheme

class OrderActivationLetterResetFragment : BaseBindingFragment<StatefulScreen, OrderActivationLetterResetBinding>() {

    override val viewModel: StatefulScreen by viewModel<OrderActivationLetterResetViewModel>()

    override val layoutId = R.layout.fragment_reset

    override fun bindViewModel(binding: ViewDataBinding, viewModel: StatefulScreen) {
        // The fragment's own binding is used here, not the passed one
        with(this.binding as OrderActivationLetterResetBinding) {
            vm = viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBars(systemBarColors(), navigationBar = null)

        // Popping the back stack returns to whichever screen opened this one, not to a fixed
        // destination.
        viewModel.observeDone().observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Only a success handler is given here, unlike the two-handler call on the other screen.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, { findNavController().navigate(it) })

        setupContent()
    }

    private fun setupContent() {
        with((binding as OrderActivationLetterResetBinding).resetLayout) {
            setAppContent {
                FinTechTheme {
                    // The content object gets this fragment, and the object itself is then called
                    // to emit the UI.
                    OrderActivationLetterResetContent(this@OrderActivationLetterResetFragment)()
                }
            }
        }
    }
}
