/*
 * Shows the error screen of the activation ID alias onboarding flow. The view model is built from
 * the navigation arguments. The headline is drawn from those same arguments, and the continue
 * button hands control to the view model. The fragment then navigates to whatever directions the
 * view model emits and logs any failures.
 */
package de.garmerex.phototan.activationIdAlias.onboarding.ui.error

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.ui.ActivationIdAliasErrorContent
import app.ui.ActivationIdAliasErrorFragmentArgs
import app.ui.ActivationIdAliasErrorViewModel
import app.ui.BaseBindingFragment
import app.ui.FragmentActivationIdAliasErrorBinding
import app.ui.PageHeadline
import app.ui.R
import obbezo.setClickableContent as setThemedContent
import app.ui.observeResult

class ActivationIdAliasErrorFragment :
    BaseBindingFragment<ActivationIdAliasErrorViewModel, FragmentActivationIdAliasErrorBinding>() {

    private val navArgs by navArgs<ActivationIdAliasErrorFragmentArgs>()

    override val layoutId = R.layout.fragment_activation_id_alias_error

    /**
     * Koin passes navArgs to the view model as a parameter, so the arguments must be readable when
     * viewModel is first accessed.
     */
    override val viewModel: ActivationIdAliasErrorViewModel by viewModel { parametersOf(navArgs) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()
        // Each successful result is handed to the nav controller. Errors are logged through Timber
        // instead of navigating.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            Timber.Forest::e
        )

        setupHeadline()
        setupContent()
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationIdAliasErrorViewModel) {
        // Binds to the fragment's own binding, not the passed one
        this.binding.viewModel = viewModel
    }

    private fun setupContent() {
        // The click lambda only calls toDashboard on the view model. The fragment does no
        // navigation itself here.
        binding.continueButton.setThemedContent { ActivationIdAliasErrorContent { viewModel.toDashboard() } }
    }

    private fun setupHeadline() {
        // The headline uses the same navArgs that were given to the view model.
        binding.pageHeadLine.setThemedContent { PageHeadline(navArgs) }
    }
}
