/*
 * Shows the error screen for an order activation letter. Its view model comes from Koin with the
 * navigation arguments. Once the view exists, the fragment refreshes it, forwards navigation
 * results to navigateTo, passes messages to an OrderActivationErrorLambda, and fills the headline
 * and button areas with content built from this fragment.
 */
package de.garmerex.phototan.orderactivationletter.error.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.ErrorFragmentContent
import app.ui.OrderActivationErrorContent
import app.ui.OrderActivationErrorLambda
import app.ui.OrderActivationLetterErrorFragmentArgs
import app.ui.PhotoTanRouter
import app.ui.SettingsBinding
import app.ui.ConfirmViewModel2 as TanViewModel
import app.ui.observeResult
import obbezo.setClickableContent as setAppContent
import de.garmerex.phototan.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderActivationLetterErrorFragment : BaseBindingFragment<TanViewModel, SettingsBinding>() {
    override val layoutId: Int = R.layout.fragment_order_activation_letter_error
    /**
     * Created lazily on first access, which also reads navArgs, so the fragment's arguments must
     * already be set by then.
     */
    override val viewModel: TanViewModel by viewModel { parametersOf(navArgs) }

    internal val navArgs: OrderActivationLetterErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // Using viewLifecycleOwner detaches both observers when the view is destroyed, and they
        // are registered again each time the view is recreated.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, this::navigateTo)
        viewModel.messages.observe(viewLifecycleOwner, OrderActivationErrorLambda(this))
        setupHeadline()
        setupButtons()
    }

    // Binds the view model to the fragment's own binding; the passed binding is not used.
    override fun bindViewModel(binding: ViewDataBinding, viewModel: TanViewModel) {
        this.binding.viewModel = viewModel
    }

    private fun setupButtons() {
        binding.buttons.setAppContent { ErrorFragmentContent(this).renderContent() }
    }

    private fun setupHeadline() {
        binding.headline.setAppContent { OrderActivationErrorContent(this)() }
    }
}
