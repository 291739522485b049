package app.ui

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/** The container's bottom navigation content, themed. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    AppTheme(content = content)
}

/** One item per tab graph; a click selects it and opens its graph unless it is the selected one. */
@Composable
fun Menu(controller: NavController, options: List<TanGraph>) {
    val selected = remember { mutableIntStateOf(0) }
    NavigationBar {
        options.forEachIndexed { index, option ->
            NavigationBarItem(
                selected = selected.intValue == index,
                onClick = {
                    if (selected.intValue != index) controller.navigate(option.actionId)
                    selected.intValue = index
                },
                icon = {},
                label = { Text(option.label) },
            )
        }
    }
}
