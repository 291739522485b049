/*
 * Hosts the Compose confirm screen on a ConfirmViewModel that Koin builds from this fragment's
 * navigation arguments. After the view is created, the view model's navigation directions go to
 * navigateTo and its loading signal goes to observeLoading. Then an initial state is posted with a
 * loading overlay and an info value.
 */
package de.garmerex.phototan.digitalsecondactivation.confirm.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.ConfirmScreen
import app.ui.ConfirmViewModel as PanelViewModel
import app.ui.ActivationParams as ParametersSource
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DigitalSecondActivationConfirmFragment : BaseComposeFragment<PanelViewModel>() {
    internal val navArgs by navArgs<ParametersSource>()

    /**
     * The parameter lambda runs only when the lazy delegate first resolves, so navArgs is read at
     * that point.
     */
    val confirmViewModel: PanelViewModel by viewModel { parametersOf(navArgs) }

    @Composable
    override fun content() {
        ConfirmScreen(confirmViewModel)
    }

    override val viewModel: PanelViewModel get() = confirmViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        confirmViewModel.navigationDirections.observe(
            viewLifecycleOwner,
            { navigateTo(it) },
            { },
            null,
            { observeLoading(it) },
        )
        // Runs after the observer is registered, and runs again on every view recreation, so the
        // initial state is posted each time.
        setupObservers(this)
    }

    // Shows the overlay built from the fragment's full-scale overlay style.
    internal fun setupObservers(fragment: DigitalSecondActivationConfirmFragment) {
        val overlayStyle = fragment.createLoadingDefault(1.0f)
        fragment.postStateUpdate(
            overlayStyle,
            null,
            fragment.createInfo("", "", false, false),
            false,
        )
    }
}
