package de.garmerex.phototan.moreinfobottomsheet.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment
import app.ui.MoreInfoListContent
import app.ui.RuntimeKey
import app.ui.ScreenStateSource
import app.ui.logErrorHandling
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreInfoBottomSheetFragment : BaseBottomSheetFragment() {

    override val isDialogCancelable: Boolean = true

    override val viewModel: ScreenStateSource by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observe(
            viewLifecycleOwner, { findNavController().navigate(it) }, ::logErrorHandling,
        )
        setPeekHeightFractions(
            initialFraction = FULL_SCREEN_HEIGHT_FRACTION,
            // The second fraction is derived from a key only known at runtime.
            changedFraction = Float.fromBits(RuntimeKey.value() xor 0xb1b616e9.toInt()),
        )
    }

    @Composable
    override fun Content() {
        val pageState by viewModel.stateFlow.collectAsState()
        AnimatedPanel(visible = true, isActive = isDialogCancelable) {
            MoreInfoListContent(
                stateProvider = { pageState },
                onAction = { action -> viewModel.onAction(action) },
            )
        }
    }

    companion object {
        private const val FULL_SCREEN_HEIGHT_FRACTION = 0.9f
    }
}
