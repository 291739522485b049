package de.garmerex.phototan.transactionpushtan.ui.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.FragmentArgs
import app.ui.PhotoTanRouter
import app.ui.TransactionConfirmViewModel
import app.ui.BaseBottomSheetFragment2
import app.ui.TransactionScreen
import app.ui.observeData

internal class TransactionPushTanDetailsFragment : BaseBottomSheetFragment2() {

    private var isLoaded = false
    private val viewModel: TransactionConfirmViewModel by viewModel { parametersOf(navArgs) }
    private val navArgs by navArgs<FragmentArgs>()

    override val router: PhotoTanRouter
        get() = viewModel

    override fun isDialogCancelable() = isLoaded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observeData(viewLifecycleOwner, ::navigateTo)
        viewModel.refreshEvent.observe(viewLifecycleOwner) { refresh() }
        viewModel.pendingResults().observeData(viewLifecycleOwner, ::openAttachment)
        setupSheet()
    }

    @Composable
    override fun Content() {
        val state by viewModel.observeState().collectAsState()

        TransactionScreen.renderScreen(
            state = state,
            submitSelectionResult = viewModel::submitSelectionResult,
            checkStatus = viewModel::checkStatus,
            cancel = viewModel::cancel,
            confirmAction = viewModel::confirmAction,
        )
    }
}
