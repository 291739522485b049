/*
 * Lays out a full-size column, top-left aligned, holding one enabled FingerprintDialog built from
 * a fixed ArchiveDescriptor with empty text fields and no list items.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FillColumnContent2() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fourth descriptor field is left at its default value
        val archiveData = ArchiveDescriptor(
            ArchiveEntry("", "", false, false),
            emptyList(),
            "",
            participantCount = 90
        )
        // The dismiss callback is empty and nothing here holds state, so dismissing changes
        // nothing in this composable.
        FingerprintDialog(enabled = true, descriptor = archiveData, onDismiss = {})
    }
}
