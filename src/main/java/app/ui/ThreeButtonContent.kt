/*
 * Renders a centered title above three full-width text buttons, each preceded by a divider and
 * wired to its own click callback and label. The class holds no mutable state, so changing a label
 * or action needs a new instance.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Labels and actions pair by position: firstLabel shows on the button that runs firstAction, and
 * so on.
 */
class ThreeButtonContent(
    private val title: String,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val firstLabel: String,
    private val secondLabel: String,
    private val thirdLabel: String,
) {

    @Composable
    fun ColumnScope.Content() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(DimenTokens.dimen08),
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge
            )
            // The outer column centers the title, while this one start-aligns the divider and
            // button stack.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ThemedDivider()
                // Inside TextButton content the receiver is a RowScope, passed as this to whatever
                // ComposableTextContent(label) returns.
                TextButton(
                    onClick = firstAction,
                    content = { ComposableTextContent(firstLabel)(this) },
                    modifier = Modifier.fillMaxWidth(),
                )
                ThemedDivider()
                TextButton(
                    onClick = secondAction,
                    content = { ComposableTextContent(secondLabel)(this) },
                    modifier = Modifier.fillMaxWidth(),
                )
                ThemedDivider()
                // No divider follows this last button, so dividers appear only above buttons.
                TextButton(
                    onClick = thirdAction,
                    content = { ComposableTextContent(thirdLabel)(this) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
