package de.garmerex.phototan.container.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.login.model.PostLoginData
import app.ui.ActionIds
import app.ui.PhotoTanNavigator
import app.ui.PhotoTanPurpose
import app.ui.PurposeType
import app.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    // Screens are not created here: each destination kind only records where the graph leads.
    private class Recorder(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private fun controller() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator("fragment", Recorder("fragment"))
        navigatorProvider.addNavigator("dialog", Recorder("dialog"))
        setGraph(R.navigation.nav_graph)
    }

    @Test
    fun globalMainActionLeadsFromTheStartToTheMainScreen() {
        val nav = controller()
        assertEquals(R.id.SplashFragment, nav.currentDestination?.id)

        nav.navigate(ActionOnlyNavDirections(ActionIds.toMain))

        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
    }

    @Test
    fun introNextLeadsToLoginAndBackReturnsToIntro() {
        val nav = controller()
        nav.navigate(ActionOnlyNavDirections(ActionIds.toStartup))

        nav.navigate(R.id.action_intro_next)
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)

        nav.popBackStack()
        assertEquals(R.id.IntroFragment, nav.currentDestination?.id)
    }

    @Test
    fun postLoginPurposeLeadsToLoginWithItsArguments() {
        val nav = controller()
        val data = PostLoginData(loginNumber = "12345678")
        val purpose = PhotoTanPurpose(PurposeType.PIN_RESET, "12345678")

        nav.navigate(PhotoTanNavigator().getPostLoginPurposeDirections(data, purpose))

        val entry = nav.currentBackStackEntry!!
        assertEquals(R.id.LoginFragment, entry.destination.id)
        assertEquals(data, entry.arguments?.getParcelable<PostLoginData>("data"))
        assertEquals(purpose, entry.arguments?.getParcelable<PhotoTanPurpose>("purpose"))
    }
}
