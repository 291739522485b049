/*
 * Draws one horizontal row: a leading icon picked from the alignment option, a label that fills
 * the remaining width, and, when emphasized, a title-style label with a trailing icon. The
 * caller's modifier is chained after a fixed horizontal padding. A preview function renders other
 * content inside the app theme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

/**
 * A caller-supplied modifier replaces the default vertical padding, but the horizontal padding is
 * always applied first because the caller's modifier is appended with then.
 */
@Composable
public fun IconTextRow(
    modifier: Modifier = Modifier.padding(vertical = DimenTokens.dimen06),
    alignment: ColumnAlignmentOption = ColumnAlignmentOption.Default,
    text: String,
    contentDescription: String,
    emphasized: Boolean = false
) {
    Row(
        modifier = Modifier
            .padding(horizontal = DimenTokens.dimen08)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Leading icon depends on the selected option
        val res = when (alignment) {
            // As an expression without an else branch, this when must cover every option value to
            // compile, so a new option needs its own drawable branch here.
            ColumnAlignmentOption.Default -> R.drawable.ic_row_default
            ColumnAlignmentOption.Second -> R.drawable.ic_row_second
            ColumnAlignmentOption.Third -> R.drawable.ic_row_third
            ColumnAlignmentOption.Fourth -> R.drawable.ic_row_fourth
            ColumnAlignmentOption.Fifth -> R.drawable.ic_row_fifth
            ColumnAlignmentOption.Sixth -> R.drawable.ic_row_sixth
            ColumnAlignmentOption.Seventh -> R.drawable.ic_row_seventh
            ColumnAlignmentOption.Eighth -> R.drawable.ic_row_eighth
        }
        // The icon is decorative, so the screen reader uses only the label's semantics
        // description.
        Image(
            painter = painterResource(res),
            contentDescription = null,
            modifier = Modifier.size(DimenTokens.dimen10)
        )
        val typographyStyle = if (emphasized) {
            ThemeLocals.typography.titleSmall
        } else {
            ThemeLocals.typography.bodyMedium
                .copy(fontWeight = FontWeight.Medium)
        }
        // The weight of 1 takes all leftover width, which pushes the optional trailing icon to the
        // row's end.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = DimenTokens.dimen08)
                .semantics { this.contentDescription = contentDescription },
            color = ThemeLocals.colors.onSurface,
            style = typographyStyle
        )
        // Trailing indicator for the emphasized variant
        if (emphasized) {
            // This icon uses the same size token as the leading icon.
            Image(
                painter = painterResource(R.drawable.ic_row_emphasis),
                contentDescription = null,
                modifier = Modifier.size(DimenTokens.dimen10)
            )
        }
    }
}

@Composable
fun IconTextRowPreview() {
    val title = ""
    val subtitle = ""
    // Previews TitledColumnContent inside the app theme host, passing subtitle before title.
    PreviewHost.AppTheme {
        TitledColumnContent(subtitle, title)
    }
}
