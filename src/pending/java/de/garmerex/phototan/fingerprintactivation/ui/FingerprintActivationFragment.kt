package de.garmerex.phototan.fingerprintactivation.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.ErrorLogger
import app.FingerprintActivationArgs
import app.FingerprintActivationParamsProvider
import app.ui.FingerprintNavigation
import app.R
import app.ui.SplashFragment
import app.ui.TextProvider
import app.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for showing splash screen with fingerprint.
 */
internal class FingerprintActivationFragment : BaseBindingFragment<ViewDataBinding, TextProvider>() {

    val fingerprintViewModel by viewModel<TextProvider>(parameters = FingerprintActivationParamsProvider(this))
    private val args: FingerprintActivationArgs by navArgs()

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.splash

    override fun getViewModel(): TextProvider = fingerprintViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        val fragment = SplashFragment.newInstance(fingerprintViewModel.text)

        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()

        fingerprintViewModel.data.observeState(
            viewLifecycleOwner,
            onSuccess = FingerprintNavigation(fragment, this),
            onError = ErrorLogger
        )
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: TextProvider) = Unit
}
