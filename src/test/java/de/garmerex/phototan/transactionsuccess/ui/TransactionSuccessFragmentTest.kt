package de.garmerex.phototan.transactionsuccess.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.SuccessParams
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import org.junit.After
import org.junit.Assert.assertTrue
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

// Push TAN approval: the success sheet shows the view model's CMS text and its button closes the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionSuccessFragmentTest {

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
            ) = listOf(ChallengeState(null, 0, "Transaction approved", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
            override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSheetShowsTheTextAndItsButtonClosesIt() {
        // The view model from the built modules, as the program joins it (only the CMS stands in)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = TransactionSuccessFragment().apply { arguments = SuccessParams(false, Transaction()).toBundle() }
        fragment.showNow(activity.supportFragmentManager, null)

        compose.onNode(hasText("Transaction approved") and hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isRemoving || !fragment.isAdded)
    }
}
