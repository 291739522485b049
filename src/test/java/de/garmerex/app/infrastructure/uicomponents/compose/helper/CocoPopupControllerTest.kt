package de.garmerex.app.infrastructure.uicomponents.compose.helper

import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHostState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CocoPopupControllerTest {

    @Test
    fun snackbarShowsTheGivenActionAndStyle() = runBlocking {
        val controller = object : CocoPopupController {
            override val popUpHostState = CocoPopUpHostState()
            override val snackbarHostState = CocoSnackbarHostState()
        }
        val action = UiText.DynamicString("Undo")
        controller.showSnackbar(UiText.DynamicString("Failed"), actionLabel = action, isNegative = true)
        val shown = controller.snackbarHostState.currentSnackbarData!!
        assertEquals(action, shown.actionLabel)
        assertTrue(shown.isNegative)
    }
}
