/*
 * Shows a page backed by a Koin-built view model that is given the navigation arguments. Once the
 * view exists, the fragment submits the container activity's intent scheme, rebinds when content
 * emits, navigates on emitted directions and fills the header and footer from that same model.
 */
package de.garmerex.phototan.decommissioning.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.BaseBindingFragment
import app.ui.DecommissionStateHolder
import app.ui.DecommissioningFragmentArgs
import app.ui.CmsPageBinding as FragmentDecommissionBinding
import app.ui.R
import obbezo.setClickableContent as bind
import app.ui.observeResult

class DecommissioningFragment : BaseBindingFragment<DecommissionStateHolder, FragmentDecommissionBinding>() {

    override val layoutId: Int = R.layout.cms_page

    /**
     * Koin creates this on first access, which also reads navArgs. The concrete
     * DecommissionViewModel is exposed only as DecommissionStateHolder.
     */
    override val viewModel: DecommissionStateHolder by viewModel<app.ui.DecommissionViewModel> { parametersOf(navArgs) }

    internal val navArgs by navArgs<DecommissioningFragmentArgs>()

    override fun bindViewModel(binding: ViewDataBinding, viewModel: DecommissionStateHolder) {
        this.binding.setModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // This is skipped when there is no container activity, so submitCode is then never called.
        containerActivity?.let { viewModel.submitCode(it.getApp2AppIntentScheme()) }

        // The emitted content is not read; setting the same model again makes the binding refresh.
        viewModel.content.observe(viewLifecycleOwner, { content ->
            binding.model = viewModel
        })

        viewModel.navigation.observeResult(viewLifecycleOwner, { directions ->
            findNavController().navigate(directions)
        })

        setupHeader()

        binding.later.bind {
            DecommissioningFooter(viewModel)
        }
    }

    private fun setupHeader() {
        binding.pageHeadLine.bind {
            DecommissioningHeader(viewModel)
        }
    }
}
