package de.garmerex.phototan.fingerprintrequest.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.ui.ActivationViewModel
import app.ui.BaseBindingFragment
import app.ui.ContentBinding
import app.ui.FingerprintParamsProvider
import app.FingerprintRequestNavigation
import app.ui.FingerprintRequestScreen
import app.ui.FingerprintResultHandler
import app.ui.PushTanFragmentArgs
import app.R
import app.RequestErrorLogger
import obbezo.setClickableContent as bindCompose
import app.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment with fingerprint activation buttons.
 */
class FingerprintRequestFragment : BaseBindingFragment<ContentBinding, ActivationViewModel>() {

    val fingerprintViewModel by viewModel<ActivationViewModel>(parameters = FingerprintParamsProvider(this))
    private val args: PushTanFragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutId: Int = R.layout.content

    override fun getViewModel(): ActivationViewModel = fingerprintViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()
        fingerprintViewModel.data.observeState(
            viewLifecycleOwner,
            onSuccess = FingerprintRequestNavigation(this),
            onError = RequestErrorLogger
        )

        fingerprintViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer<Boolean>(FingerprintResultHandler(this))
        )

        binding.buttons.bindCompose { FingerprintRequestScreen(this) }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationViewModel) {
        this.binding.viewModel = viewModel
    }

    // Sets the compose content of the buttons view again.
    private fun reset() {
        binding.buttons.bindCompose { FingerprintRequestScreen(this) }
    }
}
