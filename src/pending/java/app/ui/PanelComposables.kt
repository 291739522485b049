/*
 * Turns a panel state flow into an on-screen layout that follows the device orientation.
 * collectAndShow collects the view model's state, works out a landscape flag from the current
 * configuration, and passes both to showOrientedContent. That composable shows a labelled row that
 * takes focus on entry, followed by the scrollable content. showRowOrColumn puts that content in a
 * weighted row in landscape and in a spaced column otherwise. showPanel offers the same layout
 * when the caller supplies the flag itself.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun collectAndShow(viewModel: PanelViewModel) {
    // Each emission of the flow updates this state and recomposes the function.
    val panelState by viewModel.stateFlow.collectAsState()
    val configuration = LocalConfiguration.current

    // Portrait and any other non-landscape value give false, which selects the column layout.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    showOrientedContent(isLandscape, panelState)
}

@Composable
fun showOrientedContent(flag: Boolean, state: PanelState) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            val focusRequester = remember { FocusRequester() }
            // The Unit key runs this once on entry, not on every recomposition. It runs after
            // composition, so the requester is already attached below.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The requester binds to the focusable that follows it, so the labelled row is what
            // gets initial focus.
            val paddingModifier = Modifier
                .padding(top = DimenTokens.dimen06)
                .focusRequester(focusRequester)
                .focusable(interactionSource = interactionSource)

            LabelledRow(paddingModifier, state.height, state.depth, label = state.label)
            showRowOrColumn(flag) { modifier -> ScrollableColumnContent(modifier, state) }
        }
    }
}

@Composable
fun showDefaultContent() {
    Host(content = ComposableSingletons3.lambda)
}

@Composable
fun showRowOrColumn(flag: Boolean, content: @Composable (Modifier) -> Unit) {
    if (flag) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight is available because this runs in RowScope. It lets the content fill the
            // row width left after padding.
            content.invoke(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimenTokens.dimen06)
                    .weight(1f)
            )
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DimenTokens.dimen06),
            verticalArrangement = Arrangement.spacedBy(DimenTokens.dimen06),
            horizontalAlignment = Alignment.Start
        ) {
            content.invoke(Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun showPanel(flag: Boolean, state: PanelState) {
    // Delegates unchanged, so orientation comes from the caller rather than the configuration.
    showOrientedContent(flag, state)
}
