/*
 * Draws a list row whose label fills the free width, with an optional trailing slot at the end
 * and, in dense mode only, a divider underneath. Together, the dense flag and whether trailing
 * content is given choose the row's bottom padding and the divider's top gap.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

/**
 * The caller's modifier is chained after the row's own padding through then, so it applies inside
 * that padding. The label uses the primary colour unless highlighted is set to false.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    dense: Boolean = false,
    highlighted: Boolean = true,
    label: String,
    trailing: @Composable (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = DimenTokens.dimen08,
                    top = DimenTokens.dimen08,
                    end = DimenTokens.dimen08,
                    bottom = if (dense) DimenTokens.dimen01 else DimenTokens.dimen06
                )
                .then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With trailing content, the weights are 1, 0.1 and 1, so the label gets 1/2.1 of the
            // width (about 48%). Without it, the label takes the whole width. Longer text is cut
            // to two lines with an ellipsis.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .semantics { },
                color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge,
            )

            trailing?.let {
                Spacer(modifier = Modifier.weight(0.1f))
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    trailing.invoke()
                }
            }
        }
        // The divider's top gap is dimen06 when there is no trailing slot and dimen01 when there
        // is one.
        if (dense) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DimenTokens.dimen08,
                        top = if (trailing == null) DimenTokens.dimen06 else DimenTokens.dimen01,
                        end = DimenTokens.dimen08
                    ),
                thickness = DimenTokens.dimen02,
                color = MaterialTheme.colorScheme.outlineVariant,
            )
        }
    }
}

@Preview
@Composable
fun ListItemPreview() = PreviewHost.AppTheme {
    // With the defaults, this shows a highlighted row with no trailing slot and no divider.
    ListItem(label = "Lorem ipsum dollar")
}
