package de.garmerex.phototan.transactionscan.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.TextStyleParcelable
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.ParcelablePair
import de.garmerex.phototan.transaction.common.model.Transaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import androidx.test.core.app.ApplicationProvider
import app.ui.KoinModules6
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Scan and sign: the scanned transaction reaches the screen through its Koin view model, which holds the
// transaction's title, data and TAN; the screen shows the title and data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionScanFragmentTest {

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
            ) = listOf(ChallengeState(null, 0, "", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theScannedTransactionShowsItsDataAndTan() {
        // The view model from the built modules, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
        })
        val amount = ParcelablePair(TextStyleParcelable("Amount", 0, 0), TextStyleParcelable("100,00 EUR", 0, 0))
        val transaction = Transaction("Transfer", "482913", listOf(amount))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TransactionScanFragment().apply { arguments = bundleOf("transaction" to transaction) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val state = fragment.viewModel.viewState.value
        assertEquals(listOf("Transfer", "482913"), listOf(state.label, state.reference))
        assertEquals(listOf(amount), state.pairs)
        compose.onNodeWithText("Transfer").assertExists()
        compose.onNodeWithText("100,00 EUR").assertExists()
    }
}
