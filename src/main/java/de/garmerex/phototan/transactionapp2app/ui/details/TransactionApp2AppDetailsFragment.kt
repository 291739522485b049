/*
 * Shows a transaction in a bottom sheet whose Compose content is drawn from the view model's
 * observed state, with the confirm and cancel actions going back to the view model. The sheet can
 * be dismissed only after the view model's refresh signal has fired once. Pending results open an
 * attachment, and navigation directions are passed to the nav controller.
 */
package de.garmerex.phototan.transactionapp2app.ui.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseBottomSheetFragment2
import app.ui.DetailsArgs
import androidx.lifecycle.Observer
import app.ui.TransactionScreen
import app.ui.TransactionViewModel
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionApp2AppDetailsFragment : BaseBottomSheetFragment2<TransactionViewModel>() {

    /**
     * The navigation arguments are handed to the view model's factory, so the view model is
     * created from this fragment's arguments.
     */
    override val viewModel by viewModel<TransactionViewModel> {
        parametersOf(navArgs)
    }
    internal val navArgs by navArgs<DetailsArgs>()

    /**
     * Stays false until refreshSignal first emits and is never set back, so the sheet cannot be
     * cancelled before then.
     */
    private var initialized = false

    @Composable
    override fun Content() {

        // collectAsState recomposes this content each time the view model's state changes.
        val state = viewModel.observeState().collectAsState().value

        TransactionScreen(
            state,
            viewModel::textFor,
            openAppHandler = {},
            onConfirm = viewModel::onConfirmClicked,
            onCancel = viewModel::onCancelClicked
        )
    }

    override val isDialogCancelable: Boolean
        get() = initialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emission sets the flag; the emitted value is ignored.
        viewModel.refreshSignal.observe(viewLifecycleOwner, Observer {
            initialized = true
        })

        viewModel.pendingResults.observeResult(viewLifecycleOwner, { openAttachment(it) })

        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            { }
        )
        setBlur()
    }
}
