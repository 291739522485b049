/*
 * Hosts the activation screen and relays its view model's output to the UI. It builds the view
 * model from the navigation arguments and swaps a fresh splash child into the navigation host
 * container. A successful navigation result is forwarded to the nav controller only after the
 * splash's delayed reveal, while failures are ignored. Status texts go to the splash, and status
 * labels become the activity title.
 */
package de.garmerex.phototan.activation.common.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ActivationFragmentArgs
import app.ui.ActivationViewModel
import app.ui.BaseBindingFragment
import app.ui.SplashFragment
import app.ui.observeResult
import de.garmerex.phototan.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActivationFragment : BaseBindingFragment<ActivationViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.phototan_login_activation_fragment

    /**
     * The lambda reads args when the view model is first resolved, so the navigation arguments
     * must already be on the fragment at that point.
     */
    override val viewModel: ActivationViewModel by viewModel { parametersOf(args) }

    internal val args by navArgs<ActivationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // A new splash instance is created and swapped in each time the view is created, so a
        // recreated view never reuses an earlier splash.
        val splashFragment = SplashFragment.newInstance("")
        childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_navigation_host, splashFragment)
                .commit()

        viewModel.navigationDirections.observeResult(
                lifecycleOwner = viewLifecycleOwner,
                onSuccess = { directions ->
                    splashFragment.showAfterDelay {
                        findNavController().navigate(directions)
                    }
                },
                onFailure = {}
        )

        viewModel.statusText.observe(viewLifecycleOwner) { text ->
            splashFragment.setStatusText(text)
        }

        viewModel.statusLabel.observe(viewLifecycleOwner) { label ->
            activity?.title = label
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationViewModel) {
        // Nothing to bind.
    }
}
