/*
 * Shows a PDF full screen in a Compose fragment. The navigation arguments go to a view model built
 * by Koin, and that view model's state flow gives PdfScreen the PDF URL and the close-button
 * description. Back presses are passed to the view model. Results on its LiveData become
 * navigation calls once the view exists, and failures are logged through Timber.
 */
package de.garmerex.phototan.pdfviewer.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.PdfScreen
import app.ui.PdfScreenParams
import app.ui.PdfViewerViewModel
import app.ui.ScreenStateSource
import app.ui.observeResult
import app.ui.ScreenMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PdfViewerFragment : BaseComposeFragment<ScreenStateSource>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    internal val navArgs: PdfScreenParams by navArgs()
    /**
     * Koin passes the navigation arguments as the constructor parameter. Reading viewModel the
     * first time therefore reads navArgs, which needs the fragment's arguments to be set.
     */
    override val viewModel: ScreenStateSource by viewModel<PdfViewerViewModel> {
        parametersOf(navArgs)
    }

    @Composable
    override fun content() {
        val screenState = viewModel.state().collectAsState()

        PdfScreen(
            screenState.value.pdfUrl,
            screenState.value.closeButtonDescription,
            Modifier,
            viewModel::onBackPressed,
            Timber.Forest::e,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        viewModel.stateLiveData().observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            Timber.Forest::e,
        )
    }
}
