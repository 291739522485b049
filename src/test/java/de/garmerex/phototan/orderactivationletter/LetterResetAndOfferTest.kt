package de.garmerex.phototan.orderactivationletter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.ClientConfig2
import app.ui.EmptyCms
import app.ui.GatewayClient
import app.ui.R
import app.ui.TanGateway2
import app.ui.openInContainer
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The letter order's reset screen and the offer of a second digital activation open in the container with
// their view models from the app's module list; their buttons lead where the screens' code sends them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LetterResetAndOfferTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resetAndOfferButtonsLeadOn() {
        // The order's confirmation asks for the HTTP client under a hidden qualifier (the CMS provider's key): its gateway
        val gateway = module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2() }) } }
        val (activity, reset) = openInContainer(EmptyCms(), R.id.orderActivationLetterResetFragment, null, gateway)
        val nav = reset.findNavController()
        fun press(id: Int, expected: Int) {
            activity.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, nav.currentDestination?.id)
        }

        // ordering a new letter opens the order's confirmation; keeping the pending order goes back to it
        press(R.id.resetOrderButton, R.id.OrderActivationLetterConfirmationFragment)
        nav.navigate(R.id.orderActivationLetterResetFragment)
        shadowOf(Looper.getMainLooper()).idle()
        press(R.id.resetKeepButton, R.id.OrderActivationLetterConfirmationFragment)

        // taking the offer opens the second digital activation's guide; declining it leaves through its canceled action
        nav.navigate(R.id.OfferSecondDigitalActivationFragment, Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        press(R.id.offerAcceptButton, R.id.secondDigitalActivationGuideFragment)
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        press(R.id.offerDeclineButton, R.id.ContainerPrimaryFragment)
    }
}
