/*
 * Holds one composable lambda that lays out a full-width box: a column stacks a notice banner
 * above a centred text button, and an icon button overlays that column at the end edge.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The layout is exposed as a property, so callers invoke content() inside a composition instead of
 * calling a named function.
 */
object ContentLambda14 {
    // Banner row: notice content and a centred text in a column, with an icon button pinned to the end.
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // SpaceEvenly only adds gaps when the column is given more height than its two
            // children need; otherwise they sit back to back.
            Column(
                modifier = Modifier.background(AppTheme.colors.background),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                NoticeBanner(
                    notice = Notice(
                        header = "",
                        description = ""
                    )
                )

                // Filling the width lets TextAlign.Center centre the label across the whole row,
                // not just within the text's own bounds.
                TextButton(
                    text = "",
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { },
                    enabled = true
                )
            }

            // Being declared after the column, this is drawn on top of it, vertically centred at
            // the end and kept off the edge by the padding.
            NoticeIconButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Dimens.spacing),
                onClick = { }
            )
        }
    }
}
