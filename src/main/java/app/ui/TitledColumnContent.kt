/*
 * Stacks nine IconTextRow entries in one column, all showing the same title and subtitle: one for
 * each ColumnAlignmentOption from Default through Eighth, then a final emphasized Default row.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitledColumnContent(title: String, subtitle: String) {
    // A bare Modifier adds no size, padding or other layout changes, so the column only wraps its
    // rows.
    Column(modifier = Modifier) {
        // Every row gets the same text and description; among the first eight, only the alignment
        // option differs.
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Default
        )
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Second
        )
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Third
        )
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Fourth
        )
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Fifth
        )
        IconTextRow(text = title, contentDescription = subtitle, alignment = ColumnAlignmentOption.Sixth)
        IconTextRow(
            text = title, contentDescription = subtitle, alignment = ColumnAlignmentOption.Seventh
        )
        IconTextRow(text = title, contentDescription = subtitle, alignment = ColumnAlignmentOption.Eighth)
        // This ninth row repeats Default alignment and differs from the first row only by
        // emphasized = true; the rows above leave that parameter at IconTextRow's default.
        IconTextRow(
            text = title,
            contentDescription = subtitle,
            alignment = ColumnAlignmentOption.Default,
            emphasized = true
        )
    }
}
