package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The settings screen: the header, two switches and the theme, language and legal entries; each sends its event to
 * [LoginEventHandler], through the screen's compiled lambdas where they stand.
 */
@Composable
fun EntryRenderers.renderHeader(state: SessionConfig, viewModel: ActivationViewModel5) {
    val onEvent = LoginEventHandler(viewModel)
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        NoticeBannerView(Modifier.padding(DimenTokens.contentPadding), state.endpoint)
        SwitchItem(title = state.label, subtitle = state.region, checked = state.isSecure, onToggle = { onEvent(BooleanState3(it)) })
        SwitchItem(title = state.userName, subtitle = state.realm, checked = state.isRemembered,
            onToggle = { BooleanResultAdapter(onEvent)(it) })
        SettingsEntry(state.hostName, ActionLambda2(onEvent))
        SettingsEntry(state.locale, { CompleteAction(onEvent)() })
        SettingsEntry(state.scheme, { onEvent(EmptyDefaults) })
    }
}

@Composable
private fun SettingsEntry(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(DimenTokens.contentPadding))
}
