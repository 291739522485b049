package app.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The container's bottom tabs, as PhotoTanScreenContent builds them, on the app's navigation graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomMenuTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theScanTabOpensTheScanScreen() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        compose.setContent { Menu(nav, listOf(GenerateTanGraph("TAN"), ScanTanGraph("Scan"), AutoTanGraph("Push"))) }

        compose.onNodeWithText("Scan").performClick()

        assertEquals(R.id.CrontoScanFragment, nav.currentDestination?.id)
    }
}
