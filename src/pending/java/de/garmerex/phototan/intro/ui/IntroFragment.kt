package de.garmerex.phototan.intro.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui.BaseComposeFragment
import obbezo.IntroArgs
import app.ui.IntroNavigationRef
import app.ui.IntroParamsLambda
import obbezo.KeyTable
import app.ui.PhotoTanRouter
import app.ui.SeedGenerator
import app.ui.ShowContentScreen
import app.ui.StringDecoder
import app.ui.TimberErrorLogger
import app.ui.UiStateHolder
import app.ui.observeResult

class IntroFragment : BaseComposeFragment() {

    override val router: PhotoTanRouter get() = viewModel

    @Composable
    override fun content() {
        val uiState by viewModel.uiState().collectAsState()

        ShowContentScreen(uiState, viewModel::onAction)
    }

    private val navArgs by navArgs<IntroArgs>()

    val viewModel: UiStateHolder by viewModel(parameters = IntroParamsLambda(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {
            super.onViewCreated(view, savedInstanceState)

            viewModel.navigationEvents().observeResult(
                this@IntroFragment.viewLifecycleOwner,
                IntroNavigationRef(this@IntroFragment),
                TimberErrorLogger(Timber)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        applyScreenStyle(
            screenStyle(),
            header = screenHeader(
                "",
                StringDecoder.decode("", (SeedGenerator.value() xor -0x7085116c xor KeyTable.value()).toShort())
            )
        )
    }
}
