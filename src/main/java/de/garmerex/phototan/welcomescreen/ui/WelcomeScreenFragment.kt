/*
 * Shows the activation screen in a fragment. Koin builds the view model from the navigation
 * arguments, and the fragment picks a toolbar from those same arguments. It then sends the view
 * model's navigation directions to the NavController and renders its state with Compose, passing
 * user events back to handleEvent.
 */
package de.garmerex.phototan.welcomescreen.ui

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

import app.ui.AccountScreenViewModel
import app.ui.ActivationScreen
import app.ui.BaseComposeFragment
import app.ui.LoginViewModel9
import app.ui.Navigator2
import obbezo.R
import app.ui.observeResult

class WelcomeScreenFragment : BaseComposeFragment<AccountScreenViewModel>() {

    internal val args by navArgs<Navigator2>()
    /**
     * Koin builds a LoginViewModel9 with args as its parameter, so the arguments are read when the
     * view model is first used; the base class sees it as AccountScreenViewModel.
     */
    override val viewModel: AccountScreenViewModel by viewModel<LoginViewModel9> { parametersOf(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plain toolbar when the flag is set, otherwise one with a title
        val toolbar = if (args.tanRequired) {
            defaultToolbar()
        } else {
            toolbarWithTitle(R.string.welcome_screen_activation_challenge_message)
        }
        setupToolbar(toolbar)
        // Navigation events go to the NavController, errors are logged
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { directions -> findNavController().navigate(directions) },
            Timber.Forest::e
        )
    }

    @Composable
    override fun content() {
        // collectAsState recomposes content each time state emits a new value.
        val state by viewModel.state.collectAsState()
        ActivationScreen(state, viewModel::handleEvent)
    }
}
