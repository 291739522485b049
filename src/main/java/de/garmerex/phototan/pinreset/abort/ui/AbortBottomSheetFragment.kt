/*
 * Shows a bottom sheet with abort and continue actions, drawn by ModalSheetContent inside an
 * AnimatedPanel that is always visible and fed by the view model's state flow. Both actions call
 * the view model, which reports a navigation target through its LiveData. The fragment navigates
 * on success and logs failures. A public mutable flag controls whether the sheet can be dismissed.
 */
package de.garmerex.phototan.pinreset.abort.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.findNavController
import app.ui.ModalSheetContent
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import app.ui.CancelableStateHolder
import app.ui.PhotoTanViewModel4
import app.ui.KeySource
import app.ui.PhotoTanRouter
import app.ui.observeResult
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AbortBottomSheetFragment : BaseBottomSheetFragment2<CancelableStateHolder>() {

    @JvmField
    var dialogCancelable: Boolean = false

    override val viewModel: CancelableStateHolder by viewModel<PhotoTanViewModel4>()

    /**
     * Returns the same view model instance, typed as PhotoTanRouter instead of
     * CancelableStateHolder.
     */
    fun sheetViewModel(): PhotoTanRouter = viewModel

    @Composable
    override fun Content() {
        val state by viewModel.state().collectAsState()

        AnimatedPanel(
            visible = true,
            containerColor =
            if (isSystemInDarkTheme()) {
                // The dark theme uses a fixed ARGB constant, while the light branch computes its
                // value at run time.
                Color(0xFF0E1617)
            } else {
                // Light colour is derived from a runtime key value
                Color(KeySource.longKey() xor 0x5f71c987f0d2913bL)
            },
            autoDismissEnabled = isDialogCancelable,
        ) {
            AppTheme {
                ModalSheetContent(
                    params = state,
                    onConfirm = viewModel::onAbortClicked,
                    onCancel = viewModel::onContinueClicked,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.stateLiveData().observeResult(
            viewLifecycleOwner,
            onSuccess = { findNavController().navigate(it) },
            onFailure = Timber.Forest::e,
        )
    }

    /**
     * This is a getter with no backing field, so each read returns the current value of
     * dialogCancelable.
     */
    override val isDialogCancelable: Boolean get() = dialogCancelable
}
