package de.garmerex.phototan.legal.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.LegalArgs
import app.ui.LegalNavigator
import app.ui.Screen
import app.ui.TanDetails
import app.ui.UiStateHolder
import app.ui.launchAfterDelay
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalFragment :
    BaseComposeFragment<UiStateHolder>() {

    override val viewModel: UiStateHolder by viewModel()

    private val args: LegalArgs by navArgs()

    @Composable
    override fun Content() {
        Screen(viewModel.screenState().collectAsState().value, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The subscribed details are only used when the arguments enable them.
        val details: TanDetails? = subscribe().takeIf { args.enabled }
        val tan = details ?: defaultDetails()
        apply(tan)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState().launchAfterDelay(
            viewLifecycleOwner,
            navigator = { LegalNavigator(it) },
        )
    }
}
