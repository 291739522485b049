/*
 * Runs the main screen as a data-binding fragment whose view model comes from Koin. When the view
 * is created it wires navigation and dialog events, handles a one-shot intent flag, and fills four
 * Compose containers in the binding. The overlay composable follows the view model's UI state and
 * shows nothing in landscape or while the keyboard is open. onStart passes a span code to the
 * container activity, and onStop dismisses any tooltip popup.
 */
package de.garmerex.phototan.main.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import common.ApprovalTooltipHolder
import app.ui.BaseBindingFragment
import common.FragmentMainBinding
import app.ui.LayoutIds
import app.ui.MainNavArgs
import common.MainViewModel
import common.MainViewModelApi
import common.OverlayContainer
import common.OverlayItemContent
import common.QuickAccessContent
import common.ScanTooltipHolder
import app.ui.TooltipPopup
import common.rememberKeyboardVisible
import obbezo.setClickableContent as setThemedContent
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainFragment : BaseBindingFragment<MainViewModelApi, FragmentMainBinding>() {
    @get:LayoutRes
    override val layoutId: Int = LayoutIds.FRAGMENT_MAIN

    /**
     * Read lazily from the fragment arguments the first time it is accessed.
     */
    internal val navArgs: MainNavArgs by navArgs()

    private var popupHolder: TooltipPopup? = null

    /**
     * Narrows the base class's view model type to the concrete MainViewModel.
     */
    override val viewModel: MainViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        containerActivity?.setOneSpanCode("")
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop keeps the popup window from staying on screen after the fragment is
        // no longer visible.
        popupHolder?.popupWindow?.dismiss()
    }

    companion object {
        const val PAGE_SIZE_LIMIT: Int = 4
        const val INITIAL_INDEX: Int = 0
        const val DELAY_MILLIS = 500L
        const val SPAN_COUNT = 8
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()
        binding.snackBar.attachLifecycle(viewLifecycleOwner)

        // Navigation events.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { directions -> findNavController().navigate(directions) },
            Timber.Forest::e,
            onConsumed = viewModel::onNavigationConsumed,
        )
        val extraKey = ""
        // If there is no activity, no intent or no such extra, this is false and the reset is
        // skipped.
        val shouldResetMessage = activity?.intent?.getBooleanExtra(extraKey, false) ?: false
        if (shouldResetMessage) {
            viewModel.updateMessage("")
            // Writing false back means the message is cleared only once per intent, even if the
            // view is created again.
            activity?.intent?.putExtra(extraKey, false)
        }

        // Show dialogs.
        viewModel.dialogEvents.observe(viewLifecycleOwner) { hasAtLeastOneErrorMessage ->
            showSheet(hasAtLeastOneErrorMessage)
        }
        // The emitted boolean decides whether the re-fetch dialog is shown or hidden.
        viewModel.dialogVisible.observe(viewLifecycleOwner) { showDialog ->
            showReFetchDataDialog(showDialog)
        }

        setupQuickAccess()
        setupScanPopOver()
        setupApprovalPopOver()
        setupActivations()
    }

    private fun setupQuickAccess() {
        binding.quickAccessContainer.setThemedContent { QuickAccessContent() }
    }

    private fun setupScanPopOver() {
        binding.scanOnboardingPopOver.setThemedContent { ScanTooltipHolder() }
    }

    private fun setupApprovalPopOver() {
        binding.approvalOnboardingPopOver.setThemedContent { ApprovalTooltipHolder() }
    }

    private fun setupActivations() {
        binding.activationsContainer.setThemedContent { OverlayContent() }
    }

    // Shows the first overlay only in portrait and while the keyboard is hidden.
    @Composable
    internal fun OverlayContent() {
        // collectAsState recomposes this content each time the view model emits a new UI state.
        val uiState by viewModel.uiState.collectAsState()
        val isKeyboardVisible = rememberKeyboardVisible()
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Only the first overlay is considered, and an empty list draws nothing.
        uiState.overlays.firstOrNull()?.let { overlay ->
            if (overlay.isVisible && !isKeyboardVisible && !isLandscape) {
                OverlayContainer {
                    OverlayItemContent(overlay, uiState)
                }
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: MainViewModelApi) {
        // This assigns to the fragment's typed binding, not the parameter, because the parameter
        // is declared as ViewDataBinding and has no viewModel property.
        this.binding.viewModel = viewModel
    }
}
