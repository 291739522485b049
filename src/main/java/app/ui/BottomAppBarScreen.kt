/*
 * Wraps the Material 3 bottom app bar in a full-width column with a one-dp themed divider drawn
 * above it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shares its name with the Material 3 BottomAppBar; the inner call matches the Material overload,
 * since only that one takes containerColor and contentPadding.
 */
@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Column order places this divider above the bar.
        Divider(
            thickness = 1.dp,
            color = ThemeLocals.getLocalColors().dividerColor
        )

        // Height and horizontal padding come from DimenTokens, and content is forwarded unchanged
        // into the bar's RowScope.
        BottomAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(DimenTokens.dimen20),
            containerColor = MaterialTheme.colorScheme.background,
            contentPadding = PaddingValues(
                horizontal = DimenTokens.dimen08
            ),
            content = { content() }
        )
    }
}
