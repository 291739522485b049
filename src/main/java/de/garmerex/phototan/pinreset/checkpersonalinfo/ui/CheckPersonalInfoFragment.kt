/*
 * Shows the personal-info check screen full screen in Compose, drawing PersonalInfoScreen from the
 * state the view model exposes. After the view is created it sends navigation results to
 * navigateTo and passes onNavigated as the consumed callback. On a failure it first clears the
 * view model's loading flag and then logs the throwable.
 */
package de.garmerex.phototan.pinreset.checkpersonalinfo.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseComposeFragment
import obbezo.CheckPersonalInfoViewModel
import app.ui.observeResult
import app.ui.ScreenMode
import timber.log.Timber

class CheckPersonalInfoFragment : BaseComposeFragment<CheckPersonalInfoViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    override val viewModel: CheckPersonalInfoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // The error branch resets loading itself, so a failed navigation result does not leave the
        // screen marked as loading.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { directions -> navigateTo(directions) },
            { throwable -> viewModel.setLoading(false); Timber.e(throwable) },
            onConsumed = viewModel::onNavigated
        )
    }

    @Composable
    override fun content() {

        val state by viewModel.observeState().collectAsState()

        AppTheme {
            PersonalInfoScreen(fragment = this, state = state)
        }
    }
}
