package app.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.customerService.ui.CustomerServiceFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The customer service column shows only the contact items its flags allow and hands their clicks on.
@RunWith(RobolectricTestRunner::class)
class ColumnContentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsRetryItemOnlyAndHandsItsClickOn() {
        val clicks = mutableListOf<String>()
        val details = PaymentDetails(NoticeBanner("Contact"), isConfirmed = false, isRetry = true, isSecure = false,
            isCancelled = false, title = "Call", message = "0800", code = "Mail", footer = "mail@bank")
        compose.setContent { ColumnWithActions(details, { clicks += "cancel" }, { clicks += "confirm" }) }

        compose.onAllNodesWithText("Mail").assertCountEquals(0)
        compose.onNodeWithText("Call").performClick()
        assertEquals(listOf("cancel"), clicks)
    }

    /** The customer service screen as the program joins it: its view model comes from the built modules (only the CMS stands in). */
    @Test
    fun customerServiceScreenGetsItsViewModelFromTheModules() {
        val cms = EmptyCms()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        })
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = CustomerServiceFragment().apply { arguments = CustomerServiceNavArgs(false).toBundle() }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            // the screen shows the two items its view model's flags allow (retry and secure)
            compose.onAllNodes(hasClickAction()).assertCountEquals(2)
        } finally {
            stopKoin()
        }
    }
}
