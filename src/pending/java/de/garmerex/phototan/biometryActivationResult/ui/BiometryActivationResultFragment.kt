package de.garmerex.phototan.biometryActivationResult.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.BiometryActivationResultArgs
import app.ui.BiometryActivationResultContent
import app.ui.BiometryResultContent
import app.ui.LayoutIds
import app.ui.Log
import app.ui.PageHeaderBinding
import app.ui.ReaderViewState
import app.ui.bindComposeView
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometryActivationResultFragment : BaseBindingFragment<ReaderViewState>() {
    private val navArgs: BiometryActivationResultArgs by navArgs()

    override val viewModel: ReaderViewState by viewModel { parametersOf(navArgs) }

    override val layoutId: Int = LayoutIds.biometryActivationResult

    override fun navigateUpOrFinish() {
        // Started from a link with a host: close the activity instead of navigating up.
        val host = activity?.intent?.data?.host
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

        viewModel.navigationDirectionsObservable.observeResult(viewLifecycleOwner, ::navigate, Log::throwable)

        bindComposeView((binding as PageHeaderBinding).icon) { BiometryResultContent(viewModel) }
        bindComposeView((binding as PageHeaderBinding).buttons) { BiometryActivationResultContent(viewModel) }
    }

    override fun onBindingReady(
        binding: ViewDataBinding,
        viewModel: ReaderViewState,
    ) {
        (this.binding as PageHeaderBinding).setViewModel(viewModel)
    }

    private fun bindButtons() {
        bindComposeView((binding as PageHeaderBinding).buttons) { BiometryActivationResultContent(viewModel) }
    }

    private fun bindIcon() {
        bindComposeView((binding as PageHeaderBinding).icon) { BiometryResultContent(viewModel) }
    }
}
