package de.garmerex.phototan.pdfviewer.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.PdfScreen
import app.ui.PdfScreenParams
import app.ui.PhotoTanRouter
import app.ui.ScreenStateSource
import app.ui.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PdfViewerFragment : BaseComposeFragment() {

    private val navArgs: PdfScreenParams by navArgs()
    val viewModel: ScreenStateSource by viewModel {
        parametersOf(navArgs)
    }

    override fun baseViewModel(): PhotoTanRouter = viewModel

    @Composable
    override fun content() {
        val screenState = viewModel.state().collectAsState()

        PdfScreen(
            pdfUrl = screenState.value.pdfUrl,
            titleContentDescription = screenState.value.closeButtonDescription,
            onNavigateUp = viewModel::onBackPressed,
            viewAccessibility = Timber.Forest::e,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.stateLiveData().observe(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            onError = Timber.Forest::e,
        )
    }
}
