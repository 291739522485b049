package de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.EmptyCms
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.login.model.PostLoginData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The first digital activation's error screen in the container shows its login number; its first button leads
// back to the login with the post-login data, its second to the main screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalFirstActivationFullScreenErrorFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // the screen's buttons (the container's hidden bottom tabs are clickable too)
    private val buttons = hasClickAction() and !isSelectable()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun buttonsLeadToTheLoginAndToMain() {
        val data = PostLoginData("4711")
        val args = bundleOf("loginNumber" to "4711", "postLoginData" to data)
        val (_, screen) = openInContainer(EmptyCms(), R.id.DigitalFirstActivationFullScreenErrorFragment, args)
        val nav = screen.findNavController()
        compose.onNodeWithText("4711").assertExists()

        compose.onAllNodes(buttons)[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)

        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(buttons)[0].performClick()
        // the login screen stops on the hidden class name of its runtime protection
        assertThrows(ClassNotFoundException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
        assertEquals(data, nav.currentBackStackEntry?.arguments?.get("data"))
    }
}
