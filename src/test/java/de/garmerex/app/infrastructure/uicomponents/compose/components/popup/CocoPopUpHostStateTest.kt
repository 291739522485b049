package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CocoPopUpHostStateTest {

    @Test
    fun cancelledShowDoesNotReturnAsIfClosed() = runBlocking {
        val state = CocoPopUpHostState()
        var continuedAfterShow = false
        val job = launch {
            state.show(CocoPopUpData.Error(headline = UiText.DynamicString("Error")))
            continuedAfterShow = true
        }
        yield()
        job.cancelAndJoin()
        assertFalse(continuedAfterShow)
    }
}
