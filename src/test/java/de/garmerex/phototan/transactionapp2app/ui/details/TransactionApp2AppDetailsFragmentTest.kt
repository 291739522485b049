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
import app.ui.App2AppDirectionsMapper
import app.ui.ActionSource2
import app.ui.ContentRepository3
import app.ui.TransactionConfirmer
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.android.ext.koin.androidContext
import androidx.test.core.app.ApplicationProvider
import app.ui.EmptyCms
import app.ui.KoinModules6
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app-to-app sheet shows the caller's transaction; approve and decline hand the caller's links back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionApp2AppDetailsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheTransactionAndReturnsApprovalAndDeclineToTheCaller() {
        val cms = EmptyCms()
        val unused = object : TransactionConfirmer {
            override fun confirm(signature: String): Completable = Completable.complete()
        }
        val decline = object : ActionSource2 {
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun asCompletable(): Completable = Completable.complete()
        }
        // The view model from the built modules, as the program joins it
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // The signature and decline services: their built definitions stop on the gateway's hidden qualifier
            factory<TransactionConfirmer> { unused }
            factory<ActionSource2> { decline }
        })
        val app = App2App("", "", "", "caller://ok", "caller://cancel", "caller://error", "caller", "", "", false,
            parsedTransaction = Transaction("Transfer", "sig-1"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TransactionApp2AppDetailsFragment().apply { arguments = App2AppDirectionsMapper(app).apply(true).arguments }
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Transfer").assertExists()

        // approve, then decline: the sheet's two buttons in order; each opens the caller's link
        compose.onAllNodes(hasClickAction()).assertCountEquals(2)
        compose.onAllNodes(hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("caller://ok", shadowOf(activity).nextStartedActivity?.data?.buildUpon()?.clearQuery()?.build().toString())

        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("caller://cancel", shadowOf(activity).nextStartedActivity?.data?.buildUpon()?.clearQuery()?.build().toString())
    }
}
