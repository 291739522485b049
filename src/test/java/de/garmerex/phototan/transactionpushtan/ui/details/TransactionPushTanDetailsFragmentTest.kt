package de.garmerex.phototan.transactionpushtan.ui.details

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
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.LoginFragmentDirections
import app.ui.PushTanChallengeHandler3
import app.ui.TextStyleParcelable
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.ParcelablePair
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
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

// Job 11: the push TAN sheet shows the challenge's transaction; approve sends its signature, decline its rejection.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionPushTanDetailsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheTransactionAndSendsApprovalAndDecline() {
        val cms = EmptyCms()
        val body = listOf(ParcelablePair(TextStyleParcelable("Amount", 0, 0), TextStyleParcelable("10 EUR", 0, 0)))
        val transactions = object : PushTanChallengeHandler3 {
            override fun requestTransaction(challenge: PushTanChallenge) = Single.just(Transaction("Transfer", "sig-1", body))
            override fun dispatch(op: Int, vararg args: Any?): Any? = null
        }
        var signed: String? = null
        var declined = false
        val approve = object : AccountDeleter {
            override fun delete(accountId: String): Completable = Completable.fromAction { signed = accountId }
        }
        val decline = object : ActionSource2 {
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun asCompletable(): Completable = Completable.fromAction { declined = true }
        }
        // The view model from the built modules, as the program joins it
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // The transaction's data: the built loader's TransactionBuilder reads only the signature
            factory<PushTanChallengeHandler3> { transactions }
            // The signature and decline services: their built definitions stop on the gateway's hidden qualifier
            factory<AccountDeleter> { approve }
            factory<ActionSource2> { decline }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TransactionPushTanDetailsFragment().apply {
            arguments = LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment("", PushTanChallenge(tanChallenge = "c-1")).arguments
        }
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Transfer").assertExists()
        compose.onNodeWithText("10 EUR").assertExists()

        // approve, then decline: the sheet's two buttons in order
        compose.onAllNodes(hasClickAction()).assertCountEquals(2)
        compose.onAllNodes(hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("sig-1", signed)

        compose.onAllNodes(hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(declined)
    }
}
