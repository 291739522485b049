/*
 * Shows the splash layout, fills its container with a SplashFragment built from the view model's
 * text, and routes the view model's navigation results. Koin builds the view model from the
 * navigation arguments when it is first used. onViewCreated embeds the child fragment before it
 * starts observing navigationDirections, so FingerprintNavigation gets that same fragment
 * instance. Failures go to ErrorLogger.
 */
package de.garmerex.phototan.fingerprintactivation.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.ErrorLogger
import app.ui.PushRegistrationViewModel
import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragmentArgs
import app.ui.FingerprintNavigation
import de.garmerex.phototan.R
import app.ui.SplashFragment
import app.ui.TextProvider
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for showing splash screen with fingerprint.
 */
internal class FingerprintActivationFragment : BaseBindingFragment<TextProvider, ViewDataBinding>() {

    /**
     * The field is typed as TextProvider while Koin resolves a PushRegistrationViewModel; the
     * parameters lambda passes args to it on creation.
     */
    val fingerprintViewModel: TextProvider by viewModel<PushRegistrationViewModel>(parameters = { parametersOf(args) })
    internal val args: PushRegistrationFragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.splash

    /**
     * The base class reads viewModel, which returns fingerprintViewModel, so both names refer to
     * one instance.
     */
    override val viewModel: TextProvider get() = fingerprintViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // The splash child is created before the observer below because FingerprintNavigation is
        // given this exact instance.
        val fragment = SplashFragment.newInstance(fingerprintViewModel.text())

        // replace swaps out any fragment already in fragmentContainer, and commit schedules the
        // change rather than running it at once.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()

        fingerprintViewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            onSuccess = FingerprintNavigation(fragment, this),
            onFailure = ErrorLogger
        )
    }

    /**
     * The splash layout gets no view model binding, since its content comes from the child
     * fragment.
     */
    override fun bindViewModel(binding: ViewDataBinding, viewModel: TextProvider) = Unit
}
