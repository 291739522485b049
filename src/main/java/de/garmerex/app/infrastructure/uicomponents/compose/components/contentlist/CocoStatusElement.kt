/*
 * Draws a full-width list row with a status icon followed by a label. The two public wrappers set
 * the display flags and pass everything on to CocoStatusElement. The one-line form lets the caller
 * choose bold text and shows no trailing icon. The two-line form always uses regular text and adds
 * a chevron. The preview functions draw sample rows inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.contentlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStatusIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.StatusIconType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoStatusElementOneLine(
    modifier: Modifier = Modifier,
    tag: String? = null,
    iconTag: String? = null,
    bold: Boolean = true,
    type: StatusIconType,
    labelText: String
) {
    // Arguments are passed by position, so their order must match CocoStatusElement's parameters;
    // twoLine is false here, so no chevron is drawn.
    CocoStatusElement(
        modifier,
        tag,
        iconTag,
        type,
        labelText,
        bold,
        false
    )
}

@Composable
fun CocoStatusElementTwoLine(
    modifier: Modifier = Modifier,
    tag: String? = null,
    iconTag: String? = null,
    type: StatusIconType,
    labelText: String
) {
    // Bold is fixed to false and twoLine to true, so this form always shows regular-weight text
    // plus the trailing chevron.
    CocoStatusElement(
        modifier,
        tag,
        iconTag,
        type,
        labelText,
        false,
        true
    )
}

@Composable
fun CocoStatusElement(
    modifier: Modifier,
    tag: String?,
    iconTag: String?,
    type: StatusIconType,
    labelText: String,
    bold: Boolean,
    twoLine: Boolean
) {
    Row(
        modifier = modifier
            .testTagWithPrefix(tag, "StatusElementList")
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacing3XS
            )
            .semantics {
                // Makes the row its own traversal group, so the label's traversalIndex below is
                // ordered only against the other children of this row.
                isTraversalGroup = true
            },
        horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CocoStatusIcon(
            type = type,
            semanticPrefix = iconTag
        )
        // Weight 1f gives the label all width left after the icon and the optional chevron, which
        // pushes the chevron to the row's end.
        CocoText(
            text = labelText,
            style = if (bold) AppTheme.typography.body1Bolder else AppTheme.typography.body1Default,
            color = AppTheme.color.textDefault,
            modifier = Modifier
                .weight(1f)
                .testTag("label")
                .semantics {
                    // A negative index lets screen readers reach the label before siblings left at
                    // the default index of 0.
                    traversalIndex = -1f
                }
        )

        // Only the two-line wrapper passes true, so only that form gets the chevron at sizingL.
        if (twoLine) {
            CocoIcon(
                Modifier.size(AppTheme.sizes.sizingL),
                painterResource(R.drawable.ic_chevron_right_black_24x24)
            )
        }
    }
}

@PreviewCoco
@Composable
fun CocoStatusElementOneLinePositive() {
    // The component reads its sizes, typography and colors from AppTheme, so each preview wraps it
    // in AppTheme.
    AppTheme {
        CocoStatusElementOneLine(
            type = StatusIconType.POSITIVE,
            labelText = "Card Array",
        )
    }
}

@PreviewCoco
@Composable
fun CocoStatusElementOneLineNegative() {
    AppTheme {
        CocoStatusElementOneLine(
            type = StatusIconType.NEGATIVE,
            labelText = "Convenience dashboard",
        )
    }
}

@PreviewCoco
@Composable
fun CocoStatusElementTwoLinePositive() {
    AppTheme {
        CocoStatusElementTwoLine(
            type = StatusIconType.POSITIVE,
            labelText = "Card Array",
        )
    }
}
