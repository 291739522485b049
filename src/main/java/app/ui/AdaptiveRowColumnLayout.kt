/*
 * Picks a horizontal or vertical arrangement from the current screen orientation and composes only
 * one of the two supplied content lambdas, read fresh from the configuration on each
 * recomposition.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * In landscape only rowContent runs, wrapped with bottomBarModifier; in portrait only
 * columnContent runs, wrapped with modifier, so each modifier takes effect in one orientation
 * only.
 */
@Composable
fun adaptiveLayout(
    columnContent: @Composable ColumnScope.() -> Unit,
    rowContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    bottomBarModifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // Keyed on orientation, so the comparison is recomputed after a rotation and the branch below
    // switches.
    val isLandscape = remember(configuration.orientation) {
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    if (isLandscape) {
        // fillMaxWidth is placed before the caller's modifier in the chain.
        Row(
            modifier = Modifier.fillMaxWidth().then(bottomBarModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            rowContent()
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth().then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            columnContent()
        }
    }
}
