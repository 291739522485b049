/*
 * Shows a full-screen Compose state screen for the view model, posts a loading state on each
 * resume, and runs LoadBottomNavAction whenever the view model signals a refresh.
 */
package de.garmerex.phototan.applocale.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.WelcomeViewModel
import app.ui.BaseComposeFragment
import app.ui.LoadBottomNavAction
import app.ui.StateScreen
import app.ui.ScreenMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppLocaleFragment : BaseComposeFragment<WelcomeViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself
    override val viewModel: WelcomeViewModel by viewModel()

    @Composable
    override fun content() {
        StateScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to this screen posts the
        // default loading state again.
        postStateUpdate(
            updated = createLoadingDefault(),
            resetSelf = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeRefresh().observe(viewLifecycleOwner) { LoadBottomNavAction(this)(Unit) }
    }
}
