/*
 * Checks the app-to-app details sheet. It must show the parsed transaction's text and have two
 * clickable nodes, and each click must leave a pending result whose URI, with its query removed,
 * equals the caller's ok or cancel link. Koin builds the TransactionViewModel from a CMS provider
 * that returns nothing, an error mapper, the lookup parameter, an analytics reporter, an account
 * deleter and an action source that complete at once, and two states holding 0. The created
 * instance is kept for reading pendingResults, and the main looper is drained after each step.
 */
package de.garmerex.phototan.transactionapp2app.ui.details

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import app.ui.AccountDeleter
import app.ui.ActionSource2
import app.ui.AnalyticsReporter
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.DetailsArgs
import app.ui.ErrorCode2
import app.ui.ObservableState
import app.ui.PhotoTanErrorMapper
import app.ui.TransactionViewModel
import app.ui.UserActionReporter
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Job 14: the app-to-app sheet shows the caller's transaction; approve and decline hand the caller's links back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionApp2AppDetailsFragmentTest {

    /**
     * Created without content, so the rule works on the Compose content the sheet puts on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Koin keeps one global context and startKoin throws while one is running, so it is
        // stopped after each test.
        stopKoin()
    }

    /**
     * get always returns the given value and set discards its input; getSubject builds a new
     * subject on every call, and that subject never emits.
     */
    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = false
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    @Test
    fun showsTheTransactionAndReturnsApprovalAndDeclineToTheCaller() {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        // Each name becomes an EXPECTED PhotoTanError, and mapOrDefault goes through mapError, so
        // no error mapping throws.
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String) = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String) = mapError(text)
        }
        val unused = object : AccountDeleter {
            // Completes at once for any account id.
            override fun delete(accountId: String): Completable = Completable.complete()
        }
        val decline = object : ActionSource2 {
            // dispatch answers null for any code, and asCompletable completes at once.
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun asCompletable(): Completable = Completable.complete()
        }
        lateinit var viewModel: TransactionViewModel
        startKoin {
            modules(module {
                // params.get fills the third constructor argument from the lookup parameters, and
                // also stores the instance for the assertions.
                viewModel { params ->
                    TransactionViewModel(object : Provider<ContentRepository3> {
                        override fun get(vararg extraArgs: Any): ContentRepository3 = cms
                    }, mapper, params.get(), AnalyticsReporter(UserActionReporter()), unused, state(0), state(0), decline)
                        .also { viewModel = it }
                }
            })
        }
        val app = App2App("", "", "", "caller://ok", "caller://cancel", "caller://error", "caller", "", "", false,
            parsedTransaction = Transaction("Transfer", "sig-1"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TransactionApp2AppDetailsFragment().apply { arguments = DetailsArgs(app).toBundle() }
        // show commits the sheet as a dialog fragment without running it at once, so the idle
        // below is needed before any node exists.
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Transfer").assertExists()

        // approve, then decline: the sheet's two buttons in order
        compose.onAllNodes(hasClickAction()).assertCountEquals(2)
        // Index 0 is the first button, the approval.
        compose.onAllNodes(hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        // The URI is the first value of the pair inside two wrappers; clearQuery drops any
        // appended query parameters, so only the link itself is compared.
        assertEquals("caller://ok", viewModel.pendingResults.value?.value?.first?.buildUpon()?.clearQuery()?.build().toString())

        // pendingResults is read again after this click, so it must now hold the decline result
        // with the cancel link.
        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("caller://cancel", viewModel.pendingResults.value?.value?.first?.buildUpon()?.clearQuery()?.build().toString())
    }
}
