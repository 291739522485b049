/*
 * Composable that renders the menu entries inside a themed box. It passes landscape orientation as
 * the box property and a WeightedRowLambda built from the route, entries, orientation and
 * navigation callback.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun ItemList(
    currentRoute: String,
    entries: List<MenuItem4>,
    onNavigate: (String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    SurfaceLayouts.themedBox(
        property = isLandscape,
        onClick = WeightedRowLambda(
            currentRoute, entries, isLandscape, onNavigate
        )
    )
}
