package de.garmerex.phototan.pinreset.abort.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.findNavController
import app.ui.AbortSheetContent
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import app.ui.CancelableStateHolder
import app.ui.KeySource
import app.ui.PhotoTanRouter
import app.ui.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AbortBottomSheetFragment : BaseBottomSheetFragment2() {

    @JvmField
    var dialogCancelable: Boolean = false

    val viewModel: CancelableStateHolder by viewModel()

    override fun sheetViewModel(): PhotoTanRouter = viewModel

    @Composable
    override fun Content() {
        val state by viewModel.state().collectAsState()

        AnimatedPanel(
            visible = true,
            panelColor =
            if (isSystemInDarkTheme()) {
                Color(0xFF0E1617)
            } else {
                // Light colour is derived from a runtime key value
                Color(KeySource.longKey() xor 0x5f71c987f0d2913bL)
            },
            dismissible = isDialogCancelable(),
        ) {
            AbortSheetContent(
                onAbort = viewModel::onAbortClicked,
                contentDescriptionAbortButton = state.contentDescriptionAbortButton,
                onCancel = viewModel::onContinueClicked,
                continueLabelState = state.cancelLabel,
                accessibilityAnnouncement = state.accessibilityAnnouncement,
                alertDialogParams = state.alertDialogParams(),
                viewAccessibility = Timber.Forest::e,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.stateLiveData().observe(
            viewLifecycleOwner,
            navigation = { findNavController().navigate(it) },
            onError = Timber.Forest::e,
        )
    }

    override fun isDialogCancelable(): Boolean = dialogCancelable
}
