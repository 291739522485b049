/*
 * Remembers one boolean across recompositions, sets it true on a button click and false on menu
 * dismissal, and feeds it to the menu as its expanded flag.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ToggleRowContent {
    @JvmStatic
    fun setToggleState(state: MutableState<Boolean>, z: Boolean) {
        // Writing the value schedules recomposition of readers such as the menu's expanded
        // argument, so it opens or closes.
        state.value = z
    }

    // A button that opens the menu, followed by the menu, which closes itself on dismiss.
    val content: @Composable () -> Unit = {
        val state = remember { mutableStateOf(false) }
        Column {
            ActionButton("") { setToggleState(state, true) }
            ExpandableMenu(
                expanded = state.value,
                onDismissRequest = { setToggleState(state, false) },
                content = ToggleMenuContent.content
            )
        }
    }
}
