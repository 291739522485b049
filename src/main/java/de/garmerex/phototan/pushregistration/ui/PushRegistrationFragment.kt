/*
 * Shows the push registration screen from a data-binding layout, with its view model built from
 * the fragment's navigation arguments. After the view is created, it formats the view model's info
 * text into a spannable, hands it to a splash fragment in a child container and then observes
 * navigation directions. Successful results go to a navigation action that holds both the splash
 * fragment and this fragment, and failures are logged.
 */
package de.garmerex.phototan.pushregistration.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.LayoutIds
import app.ui.PushNotificationsLinkTextFormatter
import app.ui.PushRegistrationNavAction
import app.ui.PushRegistrationViewModel
import app.ui.SplashFragment
import app.ui.ViewIds
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PushRegistrationFragment : BaseBindingFragment<PushRegistrationViewModel, ViewDataBinding>() {

    internal val navArgs: PushRegistrationFragmentArgs by navArgs()

    override val layoutId: Int = LayoutIds.fragment_push_registration

    /**
     * The lambda runs only when the view model is first created, passing the lazily read navArgs
     * to Koin as a parameter.
     */
    private val viewModelLazy = viewModel<PushRegistrationViewModel> { parametersOf(navArgs) }

    override val viewModel: PushRegistrationViewModel get() = viewModelLazy.value

    // Nothing to bind beyond what the base layout already does.
    override fun bindViewModel(binding: ViewDataBinding, viewModel: PushRegistrationViewModel) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        val infoText = viewModel.textFor("", "")
        val spannable = PushNotificationsLinkTextFormatter.instance.format(requireContext(), infoText)
        val splashFragment = SplashFragment.newInstance(spannable)
        // replace removes any fragment already in the container, so a recreated view gets one
        // splash fragment rather than stacked copies.
        childFragmentManager.beginTransaction()
            .replace(ViewIds.marketingInfoLayout, splashFragment)
            .commit()

        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            onSuccess = PushRegistrationNavAction(splashFragment, this),
            onFailure = { Timber.e(it) },
        )
    }
}
