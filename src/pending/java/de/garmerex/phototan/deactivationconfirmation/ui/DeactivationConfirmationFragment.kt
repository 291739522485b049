package de.garmerex.phototan.deactivationconfirmation.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.DeactivationConfirmationLayout
import app.ui.LayoutHeadlineBinding
import app.ui.MoreInfoViewModel
import app.ui.NavigationArgs
import app.ui.PhotoTanViewModel
import app.ui.bindContent
import app.ui.observeResult
import de.garmerex.phototan.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeactivationConfirmationFragment : BaseBindingFragment() {

    override val layoutRes = R.layout.fragmentcompose_headline
    private val navArgs: NavigationArgs by navArgs()
    val viewModel: MoreInfoViewModel by viewModel(
        parameters = {
            parametersOf(navArgs.params)
        }
    )

    override val viewModelField: PhotoTanViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.infoData.observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            { }
        )

        (binding as LayoutHeadlineBinding).headlineView.bindContent {
            DeactivationConfirmationLayout(
                navController = findNavController(),
                viewModel = viewModel,
            )
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: PhotoTanViewModel) {
        // The fragment's own binding is bound, not the one passed in.
        (this.binding as LayoutHeadlineBinding).viewModel = viewModel as MoreInfoViewModel
    }
}
