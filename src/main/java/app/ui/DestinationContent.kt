package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The snack bar body: the destination's message and its action (SnackBarView announces path). */
@Composable
fun DestinationContent(requested: Destination) {
    Row {
        Text(requested.path, Modifier.weight(1f))
        ActionButton(requested.target)
    }
}
