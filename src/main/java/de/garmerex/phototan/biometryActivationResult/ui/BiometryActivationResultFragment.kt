/*
 * Shows the result screen after a biometric activation. The view model receives the navigation
 * arguments as a Koin parameter. Once the view exists, the fragment fills the header and button
 * areas with Compose content and sends the view model's navigation directions to navigateTo.
 * dismiss and continueTransaction forward button presses to the view model.
 */
package de.garmerex.phototan.biometryActivationResult.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.BiometricLoginViewModel
import app.ui.BiometryActivationResultArgs
import app.ui.BiometryActivationResultContent
import app.ui.BiometryResultContent
import app.ui.ExceptionLogger
import app.ui.LayoutIds
import app.ui.PageHeaderBinding2
import app.ui.ReaderViewState
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometryActivationResultFragment : BaseBindingFragment<ReaderViewState, PageHeaderBinding2>() {
    private val navArgs: BiometryActivationResultArgs by navArgs()

    /**
     * navArgs is read lazily here, so the arguments must be set before the view model is first
     * used.
     */
    override val viewModel: ReaderViewState by viewModel<BiometricLoginViewModel> { parametersOf(navArgs) }

    override val layoutId: Int = LayoutIds.biometryActivationResult

    override fun navigateUpOrFinish() {
        // Started from a link with a host: close the activity instead of navigating up.
        val host = activity?.intent?.data?.host
        // isNullOrEmpty covers every missing piece: no activity, no intent data, or a data URI
        // without a host all fall through to super.
        if (!host.isNullOrEmpty()) {
            activity?.finish()
        } else {
            super.navigateUpOrFinish()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // Observing with viewLifecycleOwner ties the subscription to this view instance rather
        // than to the fragment.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, ::navigateTo, ExceptionLogger)

        binding.pageHeadLine.setContent { BiometryResultContent(this) }
        binding.buttons.setContent { BiometryActivationResultContent(this) }
    }

    override fun bindViewModel(
        binding: ViewDataBinding,
        viewModel: ReaderViewState,
    ) {
        // This sets the fragment's own typed binding, not the ViewDataBinding parameter.
        this.binding.setViewModel(viewModel)
    }

    // The result screen's two buttons (BiometryActivationResultContent).
    fun dismiss() = viewModel.onConfirm()

    fun continueTransaction() = viewModel.onRefresh()

    private fun bindButtons() {
        binding.buttons.setContent { BiometryActivationResultContent(this) }
    }

    private fun bindIcon() {
        binding.pageHeadLine.setContent { BiometryResultContent(this) }
    }
}
