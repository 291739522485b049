/*
 * Shows a dialog that hosts Compose overlay content and is backed by a view model injected through
 * Koin. onCreateDialog calls prepareDialog and then builds a plain AppCompatDialog with the
 * fragment's theme. onStart gives the window its size, and onViewCreated places
 * SecureOverlayContent into the binding's primary view.
 */
package de.garmerex.phototan.digitalsecondactivation.secureoverlay.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import app.ui.BaseBottomSheetFragment
import app.ui.ComposeBinder
import common.DigitalSecondActivationSecureOverlayViewModel
import common.FragmentDigitalSecondActivationSecureOverlayBinding
import app.ui.LayoutIds
import app.ui.SecureOverlayContent
import app.ui.SeedMixer
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DigitalSecondActivationSecureOverlayDialogFragment :
    BaseBottomSheetFragment<DigitalSecondActivationSecureOverlayViewModel, FragmentDigitalSecondActivationSecureOverlayBinding>() {

    /**
     * Starts false, so the dialog is not cancelable unless this is set to true; isDialogCancelable
     * returns it.
     */
    @JvmField
    var dialogCancelable = false

    @JvmField
    val layoutResId = LayoutIds.secureOverlayDialog

    /**
     * Resolved lazily by Koin on first access; the viewModel override returns this instance.
     */
    private val overlayViewModel by viewModel<DigitalSecondActivationSecureOverlayViewModel>()

    override val layoutId get() = layoutResId
    override val viewModel: DigitalSecondActivationSecureOverlayViewModel get() = overlayViewModel
    override fun isDialogCancelable(): Boolean = dialogCancelable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        prepareDialog()
        return AppCompatDialog(requireContext(), theme)
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or window there is nothing to size, so the method returns early.
        val window = dialog?.window ?: return
        // Width and height share the same obfuscated layout value
        val size = SeedMixer.cachedInt() xor -0x78b715a1
        // Both dimensions get the same number, so the window is square; it is recomputed from
        // SeedMixer.cachedInt() on every onStart.
        window.setLayout(size, size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ComposeBinder.setContent((binding as FragmentDigitalSecondActivationSecureOverlayBinding).primary) {
            SecureOverlayContent(this)
        }
    }

    /**
     * The binding parameter is not used; the view model goes onto the fragment's own binding.
     */
    override fun bindViewModel(binding: ViewDataBinding, viewModel: DigitalSecondActivationSecureOverlayViewModel) {
        (this.binding as FragmentDigitalSecondActivationSecureOverlayBinding).viewModel = viewModel
    }

    // Sets the Compose content of the overlay
    private fun initState() {
        ComposeBinder.setContent((binding as FragmentDigitalSecondActivationSecureOverlayBinding).primary) {
            SecureOverlayContent(this)
        }
    }
}
