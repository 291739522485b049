package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowBarContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theFinishCallbackRunsOnceAfterTheTransitionSettles() {
        var finished = 0
        val padding = mutableIntStateOf(0)
        compose.setContent {
            FadeAnimatedVisibility(modifier = Modifier.padding(padding.intValue.dp), onDismiss = { finished++ })
        }
        compose.waitForIdle()
        padding.intValue = 1
        compose.waitForIdle()
        padding.intValue = 2
        compose.waitForIdle()
        assertEquals(1, finished)
    }
}
