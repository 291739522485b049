/*
 * Shows the activation-complete screen, where a view model resolved through Koin and seeded with
 * the navigation arguments backs a scrolling data-binding layout. Once the view exists, the
 * fragment refreshes it, follows the view model's navigation results and fills the headline and
 * done areas with composed content.
 */
package de.garmerex.phototan.activationcomplete.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.ActivationCompleteContent
import app.ui.ActivationCompleteFragmentArgs
import app.ui.BaseBindingFragment
import app.ui.DoneContent
import app.ui.ErrorLogAction
import app.ui.LoginViewModel5
import app.ui.NavigateToDirectionsAction
import app.ui.ResourceIds13
import app.ui.ScrollPageBinding
import app.ui.SuccessViewModel
import obbezo.setClickableContent as bindContent
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivationCompleteFragment : BaseBindingFragment<SuccessViewModel, ScrollPageBinding>() {

    override val layoutId = ResourceIds13.fragment_activation_complete

    internal val navArgs: ActivationCompleteFragmentArgs by navArgs()

    /**
     * The view model is resolved lazily as LoginViewModel5 but exposed as SuccessViewModel, and
     * navArgs.args is handed to it as a creation parameter.
     */
    override val viewModel: SuccessViewModel by viewModel<LoginViewModel5> {
        parametersOf(navArgs.args)
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: SuccessViewModel) {
        this.binding.headerModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Successful results navigate from this fragment, while failures are only logged;
        // observing on the view lifecycle stops delivery once the view is destroyed.
        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            onSuccess = NavigateToDirectionsAction(this),
            onFailure = ErrorLogAction
        )

        // Headline and done content both read from the same view model and binding.
        binding.pageHeadLine.bindContent {
            ActivationCompleteContent(viewModel = viewModel, binding = binding)
        }

        binding.done.bindContent {
            DoneContent(viewModel = viewModel, binding = binding)
        }
    }

    private fun setupDone() {
        binding.done.bindContent {
            DoneContent(viewModel = viewModel, binding = binding)
        }
    }

    private fun setupPageHeadLine() {
        binding.pageHeadLine.bindContent {
            ActivationCompleteContent(viewModel = viewModel, binding = binding)
        }
    }
}
