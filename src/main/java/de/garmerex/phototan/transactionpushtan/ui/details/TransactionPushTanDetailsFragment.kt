/*
 * Shows a transaction confirmation bottom sheet whose Compose content renders the view model's
 * state and forwards reject and confirm clicks to it, while the fragment observes the view model's
 * navigation, reset and pending-result streams.
 */
package de.garmerex.phototan.transactionpushtan.ui.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.ErrorChallengeDirections
import app.ui.FragmentArgs
import app.ui.PhotoTanRouter
import app.ui.TransactionConfirmViewModel
import app.ui.BaseBottomSheetFragment2
import app.ui.TransactionScreen
import app.ui.observeResult

internal class TransactionPushTanDetailsFragment : BaseBottomSheetFragment2<TransactionConfirmViewModel>() {

    private var isLoaded = false
    /**
     * Koin builds the view model lazily with navArgs as its parameter, so it needs the fragment's
     * arguments to be present.
     */
    override val viewModel: TransactionConfirmViewModel by viewModel { parametersOf(navArgs) }
    internal val navArgs by navArgs<FragmentArgs>()

    /**
     * Same view model instance, seen through its PhotoTanRouter type.
     */
    val router: PhotoTanRouter
        get() = viewModel

    /**
     * User cancellation of the sheet follows isLoaded.
     */
    override val isDialogCancelable get() = isLoaded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed navigation result is turned into an error challenge built from the error's
        // message.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, ::navigateTo, { navigateTo(ErrorChallengeDirections(it.message, null, null, true)) })
        // Any reset signal closes the sheet.
        viewModel.resetSignal.observe(viewLifecycleOwner) { dismiss() }
        viewModel.pendingResults.observeResult(viewLifecycleOwner, ::openAttachment)
        setPeekHeightFractions()
    }

    @Composable
    override fun Content() {
        val state by viewModel.stateFlow.collectAsState()

        TransactionScreen.renderScreen(
            state = state,
            submitSelectionResult = viewModel::textFor,
            checkStatus = {},
            cancel = viewModel::onRejectClicked,
            confirmAction = viewModel::onConfirmClicked,
        )
    }
}
