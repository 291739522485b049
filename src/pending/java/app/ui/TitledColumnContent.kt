package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitledColumnContent(title: String, subtitle: String) {
    Column(modifier = Modifier) {
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.Start
        )
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.Center
        )
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.End
        )
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.stateWord10
        )
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.stateWord13
        )
        IconTextRow(title = title, subtitle = subtitle, alignmentMode = ColumnAlignmentOption.Top)
        IconTextRow(
            title = title, subtitle = subtitle, alignmentMode = ColumnAlignmentOption.Bottom
        )
        IconTextRow(title = title, subtitle = subtitle, alignmentMode = ColumnAlignmentOption.Stretch)
        IconTextRow(
            title = title,
            subtitle = subtitle,
            alignmentMode = ColumnAlignmentOption.Start,
            showIcon = true
        )
    }
}
