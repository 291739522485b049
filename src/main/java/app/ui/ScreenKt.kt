/*
 * Shows a screen whose layout follows the device orientation, built from a view model's state.
 * Screen collects uiState and passes the current ConfigEntry to LandscapeLayout or PortraitLayout.
 * Both layouts stack the same three parts: a notice banner from config.value, a hosted Android
 * view from ContentSection, and a full-width text button labeled with config.name. ActionButton is
 * a separate text button that flips a remembered flag before it runs its callback.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Renders Screen inside AppTheme, with an empty lambda for updateConfig.
 */
@Preview
@Composable
private fun Preview(viewModel: TanViewModel) {
    AppTheme {
        Screen(viewModel, { })
    }
}

@Composable
fun Screen(
    viewModel: TanViewModel,
    updateConfig: () -> Unit,
) {
    // collectAsState subscribes to the uiState flow, so each new emission recomposes Screen with
    // the latest ConfigEntry.
    val uiState = viewModel.uiState.collectAsState()
    val configuration = LocalConfiguration.current
    // A rotation changes LocalConfiguration and causes recomposition into the other layout. Every
    // orientation other than landscape, including undefined, falls through to PortraitLayout.
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // clearErrors becomes the tooltip click handler, and updateConfig is passed in the
        // onBackClick position.
        LandscapeLayout(
            viewModel,
            uiState.value,
            viewModel::clearErrors,
            updateConfig
        )
    } else {
        PortraitLayout(
            viewModel,
            uiState.value,
            viewModel::clearErrors,
            updateConfig
        )
    }
}

@Composable
fun LandscapeLayout(
    viewModel: TanViewModel,
    config: ConfigEntry,
    onToolTipClick: () -> Unit,
    onBackClick: () -> Unit
) = Box {
    Column(
        Modifier
            .fillMaxSize()
            .background(ThemeTokens.colors.background)
    ) {
        // Landscape hands the whole config.value to the banner, while portrait rebuilds it from
        // header and description only.
        NoticeBannerView(Modifier.padding(top = Dimens.spacing), config.value)
        // config.enabled reaches the hosted view only through ContentSection's update block.
        ContentSection(
            Modifier
                .padding(horizontal = Dimens.spacing)
                .fillMaxWidth(),
            viewModel,
            config.enabled
        )
        // Chained paddings add up. The button is inset by twice Dimens.spacing on each side,
        // against once in PortraitLayout.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = Dimens.spacing)
                .padding(start = Dimens.spacing, top = Dimens.titleSpacing, end = Dimens.spacing),
            text = config.name,
            textAlign = TextAlign.Center,
            style = ThemeTokens.typography.body,
            enabled = true,
            onClick = onToolTipClick
        )
    }
}

@Composable
fun PortraitLayout(
    viewModel: TanViewModel,
    config: ConfigEntry,
    onToolTipClick: () -> Unit,
    onBackClick: () -> Unit
) = Box {
    Column(
        Modifier
            .fillMaxSize()
            .background(ThemeTokens.colors.background)
    ) {
        // Only the first two header values are taken over, the rest keep their defaults
        NoticeBannerView(
            Modifier.padding(top = Dimens.spacing),
            NoticeBanner(config.value.header, config.value.description)
        )
        ContentSection(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing),
            viewModel,
            config.enabled
        )
        // Here only a single start and end inset of Dimens.spacing is applied.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = Dimens.spacing, top = Dimens.titleSpacing, end = Dimens.spacing),
            text = config.name,
            textAlign = TextAlign.Center,
            style = ThemeTokens.typography.body,
            enabled = true,
            onClick = onToolTipClick
        )
    }
}

@Composable
fun ContentSection(modifier: Modifier = Modifier, viewModel: TanViewModel, enabled: Boolean) {
    // The factory builds the view once from the view model and this lifecycle owner. The update
    // block runs after creation and again whenever enabled changes, which keeps isEnabled in sync.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Hosts the view model's Android view inside the composition
    AndroidView(
        factory = CredentialsViewSetup(viewModel, lifecycleOwner),
        modifier = modifier.padding(top = Dimens.viewSpacing),
        update = { view -> view.isEnabled = enabled }
    )
}

@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit) {
    // remember keeps the flag across recompositions. Each click flips it first and only then calls
    // onClick.
    var show by remember { mutableStateOf(false) }
    TextButton(
        onClick = {
            show = !show
            onClick()
        },
        modifier = modifier.wrapContentSize()
    ) {
        Text("")
    }
}
