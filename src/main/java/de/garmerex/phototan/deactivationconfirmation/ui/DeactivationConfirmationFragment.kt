/*
 * Hosts a Compose deactivation confirmation layout inside a data-bound headline layout. Koin
 * creates the view model as CheckInfoViewModel from the navigation arguments. The view model is
 * bound to the layout and handed to the Compose content, and the directions it emits are passed to
 * the navigation controller.
 */
package de.garmerex.phototan.deactivationconfirmation.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.CheckInfoViewModel
import app.ui.DeactivationConfirmationLayout
import app.ui.LayoutHeadlineBinding
import app.ui.MoreInfoViewModel
import app.ui.NavigationArgs
import app.ui.observeResult
import de.garmerex.phototan.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeactivationConfirmationFragment : BaseBindingFragment<MoreInfoViewModel, LayoutHeadlineBinding>() {

    override val layoutId = R.layout.fragmentcompose_headline
    private val navArgs: NavigationArgs by navArgs()
    /**
     * Koin builds the view model lazily with navArgs as its parameter, so the arguments are read
     * only on first access.
     */
    override val viewModel: MoreInfoViewModel by viewModel<CheckInfoViewModel>(
        parameters = {
            parametersOf(navArgs)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so observation stops with the view, and the
        // second callback does nothing.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            { }
        )

        binding.headlineView.setContent {
            DeactivationConfirmationLayout(
                navController = findNavController(),
                viewModel = viewModel,
            )
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: MoreInfoViewModel) {
        // The fragment's own binding is bound, not the one passed in.
        this.binding.viewModel = viewModel
    }
}
