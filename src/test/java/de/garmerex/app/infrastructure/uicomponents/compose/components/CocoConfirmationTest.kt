package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoConfirmationTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun animationEndIsReportedOnceAcrossRecompositions() {
        var headline by mutableStateOf("Saved")
        var ends = 0
        compose.setContent {
            AppTheme { CocoConfirmationBase(headlineText = headline, onAnimationEnd = { ends++ }) }
        }
        compose.waitUntil(timeoutMillis = 10_000) { ends > 0 }
        headline = "Saved again"
        compose.waitForIdle()
        assertEquals(1, ends)
    }
}
