/*
 * Shows a settings block with a notice banner, a title, a summary and up to two switches, all read
 * from one Config. SettingsItem links the two presenter setters to the switch callbacks, and
 * ToggleRow lays everything out in a single full-width column. Each switch takes its checked value
 * from Config on every composition, not from state kept here.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SettingsItem(config: Config, presenter: SettingsPresenter) {
    // The names cross over: onPrimaryChange drives the second, conditional switch, and
    // onSecondaryChange drives the first, always-shown one.
    ToggleRow(
        config = config,
        onPrimaryChange = presenter::setUnclassFeatureFlag,
        onSecondaryChange = presenter::setDefaultFeatureFlag
    )
}

@Composable
private fun ToggleRow(
    config: Config,
    onPrimaryChange: (Boolean) -> Unit,
    onSecondaryChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The banner gets only top spacing, while the texts below also get horizontal padding.
        NoticeBannerView(Modifier.padding(top = CoreTokens.dimen08), config.endpoint)
        Text(
            text = config.label,
            modifier = Modifier
                .padding(horizontal = CoreTokens.dimen08)
                .padding(top = CoreTokens.dimen08),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
        Text(
            text = config.summary,
            modifier = Modifier
                .padding(horizontal = CoreTokens.dimen08)
                .padding(top = CoreTokens.dimen06, bottom = CoreTokens.dimen08),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )
        // Its checked value, config.secure, goes through onSecondaryChange to
        // setDefaultFeatureFlag.
        SwitchItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = CoreTokens.dimen08, bottom = CoreTokens.dimen06),
            title = config.host,
            subtitle = config.region,
            checked = config.secure,
            onToggle = onSecondaryChange
        )
        // The second switch is only shown while the first one is on
        if (config.secure) {
            // Its padding mirrors the first switch, 06 top and 08 bottom against 08 top and 06
            // bottom.
            SwitchItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CoreTokens.dimen06, bottom = CoreTokens.dimen08),
                title = config.tag,
                subtitle = config.comment,
                checked = config.enabled,
                onToggle = onPrimaryChange
            )
        }
    }
}

@Preview
@Composable
fun SettingsPreview() {
    PreviewHost.AppTheme {
        // secure is true, so the preview composes both switches; the presenter is built from the
        // preview's LocalContext.
        SettingsItem(
            config = Config(
                endpoint = NoticeBanner("Title"),
                label = "Label",
                summary = "Summary",
                host = "Host",
                region = "Region",
                secure = true,
                tag = "Tag",
                comment = "Comment",
                enabled = true
            ),
            presenter = SettingsPresenterImpl(LocalContext.current),
        )
    }
}
