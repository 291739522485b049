/*
 * Hosts the activation-letter warning page: navigation arguments feed a Koin-built view model, and
 * directions it emits drive the nav controller. Headline and button slots in the page binding are
 * filled with composable content built from this fragment.
 */
package de.garmerex.phototan.orderactivationletter.warning.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import obbezo.ActivationLetterWarningButtons
import app.ui.ActivationLetterWarningContent
import obbezo.ActivationLetterWarningFragmentArgs
import app.ui.BaseBindingFragment
import app.ui.PageFragmentBinding
import app.ui.PhotoTanViewModel7 as PhotoTanViewModel
import obbezo.R
import obbezo.setClickableContent as bindContent
import app.ui.observeResult

/**
 * Shows the activation letter warning: a Compose headline and Compose buttons
 * hosted in the page layout, navigating whenever the view model emits directions.
 */
class ActivationLetterWarningFragment : BaseBindingFragment<PhotoTanViewModel, PageFragmentBinding>() {

    /**
     * Read lazily from the arguments bundle.
     */
    internal val navigationArguments: ActivationLetterWarningFragmentArgs by navArgs()

    override val layoutId = R.layout.page_fragment

    /**
     * Built lazily on first access, which is when the activation parameters are read and passed to
     * Koin.
     */
    override val viewModel: PhotoTanViewModel by viewModel {
        parametersOf(navigationArguments.activationParameters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Tied to the view lifecycle, so a recreated view does not leave an older observer
        // navigating too.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, { directions ->
            findNavController().navigate(directions)
        })
        setupHeadline()
        setupButtons()
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: PhotoTanViewModel) {
        // The fragment's own binding receives the view model, not the passed one.
        this.binding.setViewModel(viewModel)
    }

    private fun setupButtons() {
        binding.buttons.bindContent {
            ActivationLetterWarningButtons(this@ActivationLetterWarningFragment)
        }
    }

    private fun setupHeadline() {
        binding.pageHeadLine.bindContent {
            // The content object is built from the fragment, then invoked inside the composition.
            ActivationLetterWarningContent(this@ActivationLetterWarningFragment)()
        }
    }
}
