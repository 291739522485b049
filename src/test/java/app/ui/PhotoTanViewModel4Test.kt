package app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pinreset.abort.ui.AbortBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoTanViewModel4Test {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val provider = object : Provider<ContentRepository3> {
        override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
            override val decommissionContents get() = error("none")
            override val newsContents get() = error("none")
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun fetchContents(
                securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
            ) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // The abort sheet in the container (view model from the app's module list, only the CMS given): it draws its two
    // buttons, and abort leads home with main as the back stack's root (the screens under the sheet gone).
    @Test
    fun theAbortSheetShowsAndItsAbortButtonLeadsHome() {
        val nav = openInContainer(provider.get(), R.id.AbortBottomSheetFragment).second.findNavController()

        val buttons = compose.onAllNodes(hasClickAction() and !isSelectable())
        assertEquals(2, buttons.fetchSemanticsNodes().size)
        buttons[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry)
    }

    // Its other button continues the PIN reset: the view model's onCancel posts refreshSignal, the close event the
    // sheet base (CustomBottomSheet) dismisses on as closeEvent; the sheet is not cancelable.
    @Test
    fun theAbortSheetsContinueButtonClosesTheSheet() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AbortBottomSheetFragment()
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isAdded)

        compose.onAllNodes(hasClickAction())[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(fragment.isAdded)
    }

    // The abort sheet's panel is white in the light theme (dark: Color(0xFF0E1617)); the code gives the colour as
    // KeySource.longKey() xor 0x5f71c987f0d2913bL. Read from the panel's background, the outermost one on the screen.
    @Test
    fun theAbortSheetPanelIsWhiteInTheLightTheme() {
        isDebugInspectorInfoEnabled = true
        try {
            startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
            loadKoinModules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { provider }
            })
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            AbortBottomSheetFragment().show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()

            val backgrounds = mutableListOf<Any?>()
            var node: LayoutInfo? = compose.onAllNodes(hasClickAction())[0].fetchSemanticsNode().layoutInfo
            while (node != null) {
                node.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
                    .filter { it.nameFallback == "background" }
                    .forEach { value -> backgrounds += value.inspectableElements.first { it.name == "color" }.value }
                node = node.parentInfo
            }
            assertEquals(Color.White, backgrounds.last())
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }
}
