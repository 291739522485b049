/*
 * Shows a camera permission screen: binds a lock view model to a data-bound layout, fills a
 * headline view and a settings view with content, and reacts to the view model's navigation and
 * dismiss streams. The view model is built on first use and shared by binding and observers. Each
 * private callback rebuilds just one of the two views.
 */
package de.garmerex.phototan.camerapermission.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlin.LazyThreadSafetyMode
import app.ui.ActivityLayoutBinding
import app.ui.AppSettingsOpener
import app.ui.BaseBindingFragment
import app.ui.CameraPermissionContent
import app.ui.CameraPermissionContent2
import app.ui.CameraPermissionNavLambda
import app.ui.FragmentProviderLambda2
import app.ui.FunctionObserver3
import app.ui.LockViewModelContract
import app.ui.ResourceIds13
import app.ui.ViewModelResolver6
import app.ui.observeResult
import obbezo.setClickableContent as setScreenContent

class CameraPermissionFragment : BaseBindingFragment<LockViewModelContract, ActivityLayoutBinding>() {
    override val layoutId: Int = ResourceIds13.activity_layout

    // Resolved on first access, using this fragment as the ViewModelStoreOwner
    override val viewModel: LockViewModelContract by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver6(this, null, FragmentProviderLambda2(this), null, null)
    )

    override fun bindViewModel(
        binding: ViewDataBinding,
        viewModel: LockViewModelContract
    ) {
        // The fragment's typed binding is used because the generic ViewDataBinding parameter has
        // no model field.
        this.binding.model = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            CameraPermissionNavLambda(this)
        )

        viewModel.dismissEvents.observe(viewLifecycleOwner, FunctionObserver3(AppSettingsOpener(this)))

        binding.pageHeadlineView.setScreenContent {
            CameraPermissionContent(this)()
        }
        binding.settingsView.setScreenContent {
            CameraPermissionContent2(this).renderContent()
        }
    }

    /**
     * Redraws only the settings view; the headline keeps its current content.
     */
    private fun onCameraGranted() {
        binding.settingsView.setScreenContent {
            CameraPermissionContent2(this).renderContent()
        }
    }

    /**
     * Redraws only the headline view, leaving the settings view untouched.
     */
    private fun onCameraDenied() {
        binding.pageHeadlineView.setScreenContent {
            CameraPermissionContent(this)()
        }
    }
}
