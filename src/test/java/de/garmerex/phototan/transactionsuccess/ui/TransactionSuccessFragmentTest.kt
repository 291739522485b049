/*
 * Shows TransactionSuccessFragment as a dialog over a Robolectric activity. Its Koin context holds
 * a content provider, an error mapper built on it, a fixed string state and the app's
 * DataModuleHolder module. The test clicks the one clickable node that carries the CMS text. It
 * then checks that the fragment is being removed or is already gone.
 */
package de.garmerex.phototan.transactionsuccess.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.ui.ChallengeState
import app.ui.CmsPhotoTanErrorMapper
import app.ui.ContentRepository3
import app.ui.DataModuleHolder
import app.ui.ObservableState
import app.ui.PhotoTanErrorMapper
import app.ui.SuccessParams
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Push TAN approval (job 11): the success sheet shows the view model's CMS text and its button closes the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionSuccessFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only fetchContents answers, with one state whose text "Transaction approved" the test then
     * looks for on a clickable node. All other members throw.
     */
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

    /**
     * A string state that always reads an empty string and ignores writes. Each getSubject call
     * returns a new subject that replays that empty string at once to its subscriber.
     */
    private val stored = object : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault("")
        override fun isActive() = false
        override fun clear() {}
        override fun get() = ""
        override fun set(value: String) {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSheetShowsTheTextAndItsButtonClosesIt() {
        startKoin {
            modules(module {
                single<Provider<ContentRepository3>> { provider }
                single<PhotoTanErrorMapper> { CmsPhotoTanErrorMapper(provider) }
                // Bound under a named qualifier, so it only satisfies lookups that ask with that
                // same qualifier.
                single<ObservableState<String>>(named("")) { stored }
            }, DataModuleHolder.module)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gives the activity a MaterialComponents theme before the sheet inflates, because
        // Material views that check their theme throw under other themes.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = TransactionSuccessFragment().apply { arguments = SuccessParams(false, Transaction()).toBundle() }
        // showNow commits synchronously, so the compose nodes can be queried right away without
        // idling the looper.
        fragment.showNow(activity.supportFragmentManager, null)

        // Matches a node that has both the text and a click action, so the text must sit on the
        // clickable node itself. performClick injects a tap at that node's centre.
        compose.onNode(hasText("Transaction approved") and hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissal may still be in progress after the idle call, so a fragment that is removing
        // counts as closed, as does one that is no longer added.
        assertTrue(fragment.isRemoving || !fragment.isAdded)
    }
}
