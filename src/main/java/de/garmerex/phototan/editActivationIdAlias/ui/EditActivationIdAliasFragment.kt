/*
 * Shows the activation ID alias editor as a cancelable bottom-sheet dialog whose Compose content
 * renders the view model's state. The view model is built from the account ID in the navigation
 * arguments. Once the view exists, LiveData observers send each message to the caller as a
 * fragment result, dismiss the sheet when the title turns null or empty, and toggle fullscreen
 * from the enabled flag.
 */
package de.garmerex.phototan.editActivationIdAlias.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.ActivationIdAliasContent
import common.ActivationIdViewModel
import app.ui.AnimatedPanel
import app.ui.BaseBottomSheetFragment2
import common.EditActivationIdAliasFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditActivationIdAliasFragment: BaseBottomSheetFragment2<ActivationIdViewModel>() {

    private val navArgs by navArgs<EditActivationIdAliasFragmentArgs>()

    /**
     * navArgs is read lazily, so the account ID is taken only when the view model is first
     * created.
     */
    override val viewModel: ActivationIdViewModel by viewModel { parametersOf(navArgs.accountId) }

    override val isDialogCancelable = true

    @Composable
    override fun Content() {
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val state by viewModel.state.collectAsState()
        AnimatedPanel(
            visible = true,
            autoDismissEnabled = isDialogCancelable,
        ) {
            // Orientation is read at composition time, and the collected state is passed down with
            // the view model.
            ActivationIdAliasContent(landscape = landscape, viewModel = viewModel, state = state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The soft input mode is set after super builds the view, so the window resizes when the
        // keyboard opens; nothing happens if there is no dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // These observers are tied to viewLifecycleOwner, so no result, dismiss or fullscreen
            // change fires after the view is destroyed.
            message.observe(viewLifecycleOwner) {
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_MESSAGE_KEY to it))
            }
            title.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) dismiss()
            }
            isEnabled.observe(viewLifecycleOwner) {
                toggleFullscreen(it)
            }
        }
        val isLandscape = resources.configuration.orientation  == Configuration.ORIENTATION_LANDSCAPE
        (dialog as? BottomSheetDialog)?.behavior?.let {
            // Landscape opens fully expanded, and portrait starts collapsed.
            it.state = if (isLandscape) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        // This passes 0.6 as the large fraction and 0.9 as the small one.
        setPeekHeightFractions(largeFraction = PEEK_HEIGHT_FRACTION_LANDSCAPE, smallFraction = PEEK_HEIGHT_FRACTION_PORTRAIT)
    }

    companion object {
        const val PEEK_HEIGHT_FRACTION_PORTRAIT = 0.9f
        const val PEEK_HEIGHT_FRACTION_LANDSCAPE = 0.6f
        const val REQUEST_KEY = ""
        const val RESULT_MESSAGE_KEY = ""
        const val RESULT_TITLE_KEY = ""
    }
}
