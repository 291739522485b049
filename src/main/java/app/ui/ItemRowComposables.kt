/*
 * Lays out a settings row from a ServerSettings value: a centered header image, a notice banner,
 * the host text, one switch, and a second switch when secure is set. ItemRow wraps a
 * BiometricScreenState in two remembered callback objects and passes them to ItemToggles, which
 * does all of the layout. ItemSelectable reaches the same layout with callbacks supplied by its
 * caller. Each switch's checked state comes from the passed-in settings.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
public fun ItemRow(state: ServerSettings, actions: BiometricScreenState) {
    // Callbacks are kept for as long as the same actions instance is passed in
    val onToggle = remember(actions) { ToggleLambda(actions) }
    val onClick = remember(actions) { BooleanToggleLambda(actions) }
    // The first callback goes to the switch that is always shown, and the second goes to the
    // switch that appears only when secure is true.
    ItemToggles(state, onToggle, onClick)
}

@Composable
public fun ItemToggles(state: ServerSettings, onEnabled: (Boolean) -> Unit, onDisabled: (Boolean) -> Unit) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = DimenTokens.dimen14),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(ResourceIds19.headerIcon),
                contentDescription = null // Decorative
            )
        }

        // The banner receives state.target. Its headerSpacing top padding places it below the
        // header image row.
        NoticeBannerView(Modifier.padding(top = DimenTokens.headerSpacing), state.target)

        // The host text has 8 horizontal padding steps on each side and uneven vertical padding,
        // with more above than below, measured in DimenTokens units.
        Text(
            text = state.host,
            modifier = Modifier
                .padding(horizontal = DimenTokens.dimen08)
                .padding(
                    top = DimenTokens.dimen08,
                    bottom = DimenTokens.dimen06
                ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body
        )

        Box(
            modifier = Modifier.padding(vertical = DimenTokens.dimen06),
            contentAlignment = Alignment.TopStart
        ) {
            // The first switch shows state.user over state.label. It is checked according to
            // state.enabled and uses onEnabled as its toggle handler.
            SwitchItem(
                Modifier.padding(
                    vertical = DimenTokens.dimen06
                ),
                title = state.user,
                subtitle = state.label,
                checked = state.enabled,
                onToggle = onEnabled
            )
        }

        if (state.secure) { // Second toggle is shown only when the state asks for it
            Box(
                modifier = Modifier.padding(vertical = DimenTokens.dimen06),
                contentAlignment = Alignment.TopStart
            ) {
                // onDisabled handles toggles of this switch. The switch shows state.path over
                // state.token and is checked according to state.verbose.
                SwitchItem(
                    Modifier.padding(
                        vertical = DimenTokens.dimen06
                    ),
                    title = state.path,
                    subtitle = state.token,
                    checked = state.verbose,
                    onToggle = onDisabled
                )
            }
        }
    }
}

@Composable
public fun ItemSelectable(state: ServerSettings, onEnabled: (Boolean) -> Unit, onDisabled: (Boolean) -> Unit) {
    // Passes all three arguments through unchanged, so its output matches ItemToggles for the same
    // settings and callbacks.
    ItemToggles(state = state, onEnabled = onEnabled, onDisabled = onDisabled)
}

@Composable
public fun ItemPlaceholder() {
    // Applies the preview theme with an empty content block, so nothing is drawn inside it.
    PreviewHost.AppTheme {}
}
