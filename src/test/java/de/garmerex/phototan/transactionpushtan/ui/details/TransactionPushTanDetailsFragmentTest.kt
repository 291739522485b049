package de.garmerex.phototan.transactionpushtan.ui.details

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import app.ui.ActionSource2
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.LoginFragmentDirections
import app.ui.PushTanChallengeHandler3
import app.ui.TextStyleParcelable
import app.ui.ClientConfig2
import app.ui.GatewayClient
import app.ui.TanGateway2
import app.ui.TransactionConfirmer
import app.ui.launchContainer
import com.github.kittinunf.fuel.core.FuelManager
import app.ui.storedAccounts
import backend.BackendServer
import com.google.gson.Gson
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import androidx.navigation.fragment.NavHostFragment
import java.net.HttpURLConnection
import java.net.URL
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

// The push TAN sheet shows the challenge's transaction; approve sends its signature, decline its rejection.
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
        val approve = object : TransactionConfirmer {
            override fun confirm(signature: String): Completable = Completable.fromAction { signed = signature }
        }
        val decline = object : ActionSource2 {
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun asCompletable(): Completable = Completable.fromAction { declined = true }
        }
        // The view model from the built modules, as the program joins it
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // A transaction with a known signature (the built loader's path: eachPendingTransactionShowsItsOwnTitleAndLines)
            factory<PushTanChallengeHandler3> { transactions }
            // The signature and decline services: their built definitions stop on the gateway's hidden qualifier
            factory<TransactionConfirmer> { approve }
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

    /** The backend replacement's answer data for [path] under /api (sending [body] as JSON when given). */
    private fun BackendServer.call(method: String, path: String, body: Any? = null): Map<*, *> {
        val connection = URL("http://127.0.0.1:${port()}/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) connection.apply { doOutput = true }.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        return (Gson().fromJson(connection.inputStream.reader(), Map::class.java)["result"] as Map<*, *>)["data"] as Map<*, *>
    }

    // Two pending transactions of the backend replacement, their challenges loaded by the app's own loader (Koin on the
    // app's modules): each sheet shows its own title and lines.
    @Test
    fun eachPendingTransactionShowsItsOwnTitleAndLines() {
        val server = BackendServer(60_000L).addAccount("4711", "12345").start(0)
        val sent = listOf("Transfer to Anna" to "10,00 EUR", "Transfer to Ben" to "250,00 EUR")
        val challenges = sent.map { (title, amount) ->
            val line = ParcelablePair(TextStyleParcelable("Amount", 0, 0), TextStyleParcelable(amount, 0, 0))
            val id = server.call("POST", "transactions", mapOf("loginNumber" to "4711", "title" to title, "body" to listOf(line)))["transactionId"]
            server.call("GET", "transactions/$id")["tanChallenge"] as String
        }
        server.stop()
        // The sheet's approval and decline services take the HTTP client, whose qualifier is hidden
        val client = module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) } }
        val host = launchContainer(EmptyCms(), storedAccounts(), client).supportFragmentManager.findFragmentById(app.ui.R.id.hostFragment) as NavHostFragment

        challenges.zip(sent).forEach { (challenge, shown) ->
            host.navController.navigate(LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment("", PushTanChallenge(tanChallenge = challenge)))
            compose.waitUntil(10_000) { compose.onAllNodesWithText(shown.first).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(shown.second).assertExists()
            compose.onNodeWithText("Amount").assertExists()
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The sheet takes its height from its content: the title, the lines and the last button show
    @Test
    fun theSheetShowsItsTitleLinesAndButtons() {
        val client = module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) } }
        val host = launchContainer(EmptyCms(), storedAccounts(), client).supportFragmentManager.findFragmentById(app.ui.R.id.hostFragment) as NavHostFragment
        val challenge = ScanMessage.encode(3, "ch-01".toByteArray(), "Transfer", listOf(arrayOf("Amount", "10,00 EUR")))
        host.navController.navigate(LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment("", PushTanChallenge(tanChallenge = challenge)))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Transfer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Transfer").assertIsDisplayed()
        compose.onNodeWithText("10,00 EUR").assertIsDisplayed()
        compose.onAllNodes(hasClickAction()).onLast().assertIsDisplayed()
    }

    // A challenge that can't be read (not hex): the app's loader fails, and the sheet leads to the error screen, which
    // shows the CMS text of the failure
    @Test
    fun unreadableChallengeLeadsToTheErrorScreen() {
        val cms = object : ContentRepository3 by EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "Text of $runtimeHashChecker", emptyList()))
        }
        val client = module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) } }
        val host = launchContainer(cms, storedAccounts(), client).supportFragmentManager.findFragmentById(app.ui.R.id.hostFragment) as NavHostFragment

        host.navController.navigate(LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment("", PushTanChallenge(tanChallenge = "zz")))
        // the loader answers off the main thread
        repeat(50) {
            if (host.navController.currentDestination?.id != app.ui.R.id.FullScreenErrorFragment) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(app.ui.R.id.FullScreenErrorFragment, host.navController.currentDestination?.id)
        compose.onNodeWithText("Text of not hex").assertExists()
    }
}
