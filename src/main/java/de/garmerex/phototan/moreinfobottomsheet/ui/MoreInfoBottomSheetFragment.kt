/*
 * Shows a cancelable bottom sheet whose Compose content is a list driven by the view model's state
 * flow. Navigation events from the same view model are forwarded to the navigation controller. The
 * view model is resolved from Koin on first access. onViewCreated calls the base class first, then
 * wires navigation and sets the sheet's two peek heights.
 */
package de.garmerex.phototan.moreinfobottomsheet.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import app.ui.MoreInfoListContent
import app.ui.RuntimeKey
import app.ui.ScreenStateSource2
import app.ui.TimberErrorLogger
import app.ui.observeResult as observe
import org.koin.android.ext.android.get
import timber.log.Timber

class MoreInfoBottomSheetFragment : BaseBottomSheetFragment2<ScreenStateSource2>() {

    override val isDialogCancelable: Boolean = true

    override val viewModel: ScreenStateSource2 by lazy { get<ScreenStateSource2>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observe(
            viewLifecycleOwner, { findNavController().navigate(it) }, TimberErrorLogger(Timber),
        )
        // Float.fromBits reinterprets the XORed 32-bit pattern as an IEEE 754 float. The small
        // fraction is whatever that bit pattern encodes, not a scaled number.
        setPeekHeightFractions(
            largeFraction = FULL_SCREEN_HEIGHT_FRACTION,
            // The second fraction is derived from a key only known at runtime.
            smallFraction = Float.fromBits(RuntimeKey.value() xor 0xb1b616e9.toInt()),
        )
    }

    @Composable
    override fun Content() {
        val pageState = viewModel.stateFlow().collectAsState()
        AnimatedPanel(visible = true) {
            MoreInfoListContent(pageState, this).Content()
        }
    }

    companion object {
        private const val FULL_SCREEN_HEIGHT_FRACTION = 0.9f
    }
}
