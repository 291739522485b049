/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, bind it to a view model and
 * dismiss themselves when the view model's closeEvent emits. onCreateDialog shows the host
 * activity's blur view and applies the subclass's cancelable choice. onCreateView inflates the
 * binding, onViewCreated binds and observes it, and onDestroyView hides the blur and drops the
 * binding. The binding is usable only between onCreateView and onDestroyView. onStart opens the
 * sheet expanded in landscape and collapsed in portrait, and setupMaxHeight can cap its height
 * through a show listener.
 */
package app.ui

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.garmerex.phototan.container.ui.ContainerActivity
import timber.log.Timber

abstract class BaseBottomSheetFragment<VM : PhotoTanRouter, B : ViewDataBinding> :
    BottomSheetDialogFragment(), ViewBinder<VM, B>, ViewModelHolder<VM> {

    companion object {
        /**
         * Share of the full display height the sheet may use, e.g. 2000 px gives 1400 px.
         */
        private const val MAX_HEIGHT_RATIO = 0.7f
    }

    private var bindingValue: B? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    override val binding: B
        get() = bindingValue!!

    override fun getTheme(): Int = Styles.bottomSheetDialogTheme

    fun prepareDialog() {
        getBlurView()?.show()
        isCancelable = isDialogCancelable()
    }

    /**
     * Any navigation exception is logged and swallowed, so a failed navigation leaves the sheet
     * open.
     */
    fun navigateTo(directions: NavDirections) {
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            Timber.e("" + e)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before the view exists, so isDialogCancelable must not rely on the binding.
        prepareDialog()
        return BottomSheetDialog(requireContext(), this.theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingValue = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        getBlurView()?.hide()
        bindingValue = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Without this flag the window behind is not dimmed, so the blur view stays as the
        // backdrop.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        (dialog as? BottomSheetDialog)?.behavior?.state = if (isLandscape) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingVal = binding
        bindViewModel(bindingVal, viewModel)
        // Ties binding updates to the view's lifecycle, not the fragment's.
        bindingVal.lifecycleOwner = viewLifecycleOwner
        // Clears earlier state before closeEvent is observed.
        viewModel.resetState()

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Allows dismissal even after the fragment's state has been saved.
                dismissAllowingStateLoss()
            }
        )
    }

    abstract fun isDialogCancelable(): Boolean

    // Limits the expanded sheet to a share of the screen height once the dialog is shown
    fun setupMaxHeight() {
        (dialog as? BottomSheetDialog)?.apply {
            // Uses the whole display's height and passes it on as the peek height.
            val maxHeightExpanded =
                (Resources.getSystem().displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
            setOnShowListener(
                BottomSheetShowListener(
                    dialog = this,
                    peekHeight = maxHeightExpanded,
                    holder = this@BaseBottomSheetFragment,
                )
            )
        }
    }

    /**
     * Null unless the host is a ContainerActivity with a binding, so blur calls then do nothing.
     */
    private fun getBlurView(): RealtimeBlurView? =
        (activity as? ContainerActivity)?.activityBinding?.blurView
}
