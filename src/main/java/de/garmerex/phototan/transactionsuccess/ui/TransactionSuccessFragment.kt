/*
 * Shows a transaction success message in a cancelable bottom sheet. Compose renders the view
 * model's state flow, and the confirm button closes the sheet. Once the view exists, navigation
 * results, name values and error values from the view model are sent to navigateTo,
 * SuccessIntentLauncher and OpenLinkAction. The sheet is then forced to its expanded state rather
 * than its default.
 */
package de.garmerex.phototan.transactionsuccess.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import app.ui.FragmentParamsProvider3
import app.ui.FragmentSupplier3
import app.ui.FragmentViewModelLazy3
import app.ui.OpenLinkAction
import app.ui.SuccessIntentLauncher
import app.ui.SuccessParams
import app.ui.TransactionDetailsViewModel
import app.ui.TransactionSuccessContent
import app.ui.observeResult

class TransactionSuccessFragment : BaseBottomSheetFragment2<TransactionDetailsViewModel>() {

    /**
     * The same flag becomes autoDismissEnabled on the animated panel below, so the sheet and the
     * panel agree on whether they can be dismissed.
     */
    override val isDialogCancelable: Boolean = true

    val navArgs: SuccessParams by navArgs()

    override val viewModel: TransactionDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy3(this, null, FragmentSupplier3(this), null, FragmentParamsProvider3(this)),
    )

    @Composable
    override fun Content() {
        // collectAsState recomposes this content each time the state flow emits a new value.
        val uiState by viewModel.getStateFlow().collectAsState()
        // Orientation is read again on each composition and passed down so the content can choose
        // a landscape or portrait layout.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val cancelable = isDialogCancelable
        AnimatedPanel(
            visible = true,
            autoDismissEnabled = cancelable,
        ) {
            TransactionSuccessContent(
                isLandscape = isLandscape,
                value = uiState,
                onButtonClicked = ::dismiss,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are bound to viewLifecycleOwner, not the fragment, so they are removed
        // when the view is destroyed. A recreated view therefore does not add a second set.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, ::navigateTo)

        viewModel.getNameLiveData().observe(viewLifecycleOwner, Observer(SuccessIntentLauncher(this)))
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, Observer(OpenLinkAction(this)))

        (dialog as? BottomSheetDialog)?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }
}
