package app.ui

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.garmerex.phototan.container.ui.ContainerActivity
import timber.log.Timber

abstract class BaseBottomSheetFragment2<VM : PhotoTanRouter> : BottomSheetDialogFragment() {

  abstract val viewModel: VM
  abstract val isDialogCancelable: Boolean

  @Composable
  abstract fun Content()

  override fun getTheme(): Int = R.style.PhotoTanBottomDialog

  private val blurView: RealtimeBlurView?
    get() = (activity as? ContainerActivity)?.activityBinding?.blurView

  fun navigateTo(actionId: NavDirections) {
    try {
      findNavController().navigate(actionId)
    } catch (e: Exception) {
      Timber.e("$e")
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    blurView?.show()
    isCancelable = isDialogCancelable
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        this@BaseBottomSheetFragment2.Content()
      }
    }
  }

  override fun onDestroyView() {
    blurView?.hide()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.resetState()
    viewModel.closeEvent.observe(viewLifecycleOwner) {
      dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
  }

  /**
   * Sets the peek height of the bottom sheet to a fraction of the screen height based on the device orientation.
   *
   * @param largeFraction The fraction of the screen height to use for the peek height in landscape orientation. (default 0.9f)
   * @param smallFraction The fraction of the screen height to use for the peek height in any other orientation. (default 0.7f)
   */
  fun setPeekHeightFractions(largeFraction: Float = 0.9f, smallFraction: Float = 0.7f) {
    val fraction = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) largeFraction else smallFraction
    (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
      val peekHeight = (fraction * Resources.getSystem().displayMetrics.heightPixels).toInt()
      bottomSheetDialog.setOnShowListener {
        val menuBottomSheet = bottomSheetDialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(menuBottomSheet)
        bottomSheetBehavior.run {
          state = BottomSheetBehavior.STATE_EXPANDED
          this.peekHeight = peekHeight
          skipCollapsed = true
        }
      }
    }
  }

  /** Expands the sheet to full height while [fullscreen], else lets it collapse to its peek height. */
  fun toggleFullscreen(fullscreen: Boolean) {
    (dialog as? BottomSheetDialog)?.behavior?.state =
      if (fullscreen) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
  }

  /** Keeps the expanded sheet [topOffset] px below the top of the screen. */
  fun setSheetOffsets(topOffset: Float) {
    (dialog as? BottomSheetDialog)?.behavior?.expandedOffset = topOffset.toInt()
  }

  /** Blurs the screen behind the sheet. */
  fun setBlur() {
    blurView?.show()
  }

  /** Opens [link] as the view model hands it over: its uri, how to open it, whether to return it as the result. */
  fun openAttachment(link: Triple<android.net.Uri, AuthMethod, Boolean>) {
    LinkLauncher.launch(LinkLauncher.INSTANCE, activity, link.first, link.second, link.third, false, 16, null)
  }

  companion object {
    const val DEFAULT_INT = 0

    @Deprecated("Deprecated")
    const val SMALL_FRACTION = 0.7f

    @Deprecated("Deprecated")
    const val LARGE_FRACTION = 0.9f
  }
}
