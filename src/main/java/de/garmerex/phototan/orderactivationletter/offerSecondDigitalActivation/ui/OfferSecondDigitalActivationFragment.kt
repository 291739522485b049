/*
 * Shows a screen whose Compose content sits inside a data-binding layout, with a view model that
 * Koin builds from the fragment's navigation arguments. After the view is created, two view-model
 * streams drive navigation: a done signal goes to the canceled destination, and emitted directions
 * are passed straight to the nav controller. The Compose tree is themed with FinTechTheme and
 * placed in the binding's pageHeadLine view.
 */
package de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.OfferSecondDigitalActivationFragmentArgs
import app.ui.OfferSecondDigitalActivationViewModel
import app.ui.PageHeadLineBinding
import app.ui.PushTanViewModel2 as PushTanViewModel
import app.ui.R
import app.ui.observeResult
import obbezo.setClickableContent as setAppContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme as FinTechTheme
import org.koin.core.parameter.parametersOf

class OfferSecondDigitalActivationFragment : BaseBindingFragment<PushTanViewModel, PageHeadLineBinding>() {

    /**
     * Koin resolves OfferSecondDigitalActivationViewModel, typed here as PushTanViewModel, and
     * hands it navArgs as its parameter; the lambda runs only when the view model is first used.
     */
    override val viewModel: PushTanViewModel by viewModel<OfferSecondDigitalActivationViewModel>(parameters = {
        parametersOf(navArgs)
    })

    internal val navArgs: OfferSecondDigitalActivationFragmentArgs by navArgs()

    override val layoutId = R.layout.fragment_offer_second_digital_activation

    override fun bindViewModel(binding: ViewDataBinding, viewModel: PushTanViewModel) {
        // The fragment's own binding is used here, not the passed one
        with(this.binding as PageHeadLineBinding) {
            setViewModel(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Any done emission, whatever its value, navigates to the canceled action.
        viewModel.observeDone().observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_second_activation_canceled)
        }

        // The empty second handler means that outcome triggers no action here.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, { findNavController().navigate(it) }, {})
        setupSystemBars(systemBarColors(), navigationBar = null)

        // Compose content goes into the pageHeadLine view of the binding.
        with((binding as PageHeadLineBinding).pageHeadLine) {
            setAppContent {
                FinTechTheme {
                    OfferSecondDigitalActivation()
                }
            }
        }
    }
}
