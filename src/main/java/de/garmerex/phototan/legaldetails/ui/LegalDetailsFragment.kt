/*
 * Shows the legal details screen full-screen, builds its view model from the navigation arguments
 * and posts an empty state on each resume.
 */
package de.garmerex.phototan.legaldetails.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.AccountStateSource
import app.ui.ArchiveViewModel
import app.ui.BaseComposeFragment
import app.ui.ParametersService
import app.ui.StateScreen
import app.ui.ScreenMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LegalDetailsFragment :
    BaseComposeFragment<AccountStateSource>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    /**
     * Both delegates are lazy, so args is read when the view model is first created, even though
     * it is declared below.
     */
    override val viewModel: AccountStateSource by viewModel<ArchiveViewModel> { parametersOf(args) }

    internal val args: ParametersService by navArgs()

    @Composable
    override fun content() {
        StateScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        postStateUpdate(updated = createEmpty())
    }
}
