package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoBottomSheetScaffoldTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun backPressRunsTheLatestCallbacks() {
        var step by mutableStateOf(1)
        var before = 0
        var finished = 0
        compose.setContent {
            val current = step
            AppTheme {
                CocoBottomSheetScaffold(
                    beforeBackAction = { before = current },
                    onFinishNavigatingUp = { finished = current },
                ) {}
            }
        }
        step = 2
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals(2, before)
        assertEquals(2, finished)
    }
}
