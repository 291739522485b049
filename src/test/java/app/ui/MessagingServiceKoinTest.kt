package app.ui

import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import android.os.Looper
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver
import org.junit.Assert.assertEquals
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.RemoteMessage
import de.garmerex.phototan.infrastructure.service.MessagingService
import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.junit.After
import android.app.NotificationManager
import androidx.core.os.bundleOf
import org.junit.Assert.assertNotNull
import org.koin.core.qualifier.named
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.util.ReflectionHelpers
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The push service started with the real module list, as KoinContextSetup would load it. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceKoinTest {
    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    /** onCreate gets its device state source and screen receiver from Koin and stops on the hidden receiver class name. */
    @Test
    fun serviceStartRunsUpToTheHiddenReceiverClassName() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules) // eager singles not created (AppStartTest)
        var stop: Throwable? = assertThrows(RuntimeException::class.java) {
            Robolectric.buildService(MessagingService::class.java).create()
        }
        while (stop?.cause != null) stop = stop.cause // Robolectric wraps it
        assertTrue(stop is ClassNotFoundException)
    }

    /** A destroyed service unregisters the screen receiver its start registered (the test registers it where the hidden call would). */
    @Test
    fun aDestroyedServiceUnregistersItsScreenReceiver() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin { androidContext(app) }
        loadKoinModules(KoinModules6.modules)
        val controller = Robolectric.buildService(MessagingService::class.java)
        runCatching { controller.create() } // up to the hidden name
        val receiver = ReflectionHelpers.callInstanceMethod<ScreenStateReceiver>(controller.get(), "getScreenReceiver")
        app.registerReceiver(receiver, IntentFilter())
        controller.destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === receiver })
    }

    /** A push while the app is in the foreground goes to the decision state the container shares (no notification). */
    @Test
    fun aForegroundPushReachesTheDecisionState() {
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }.koin
        loadKoinModules(KoinModules6.modules)
        koin.get<AppState>().isAppOnForeground = true
        val events = koin.get<PushTanDecisionState>().events().test()
        Robolectric.buildService(MessagingService::class.java).get().onMessageReceived(RemoteMessage(Bundle()))
        events.assertValue(Unit)
    }

    /** An approval from the notification (PushDecisionAction, once sent) makes the running service show its confirmation. */
    @Test
    fun anApprovalFromTheNotificationShowsItsConfirmation() {
        val resolved = mutableListOf<String>()
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean): List<ChallengeState> {
                resolved += securityPolicyHash
                return emptyList()
            }
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        // the built CMS provider recurses under its hidden qualifier (AppStartTest): it stands in
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
        runCatching { Robolectric.buildService(MessagingService::class.java).create() } // subscribed, then the hidden name
        PushDecisionAction(PushNotificationDecisionReceiver(), AnalyticsEvent("")).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resolved.size) // the confirmation's header text
    }

    /**
     * A push on a secure device: the service renders the message's texts, then looks the keyguard up by a hidden name,
     * where it stops; behind it, it loads the pending push TAN's transaction and shows it in the notification.
     */
    @Test
    fun aSecureDeviceNotifiesThePendingTransaction() {
        val cms = EmptyCms()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        // The push TAN source stops on the HTTP client's hidden qualifier (AppStartTest): the backend's challenge stands
        // in. The feature flag's hidden qualifier is shared with a String store: the switched-on flag stands in there.
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<ObservableState<Boolean>>(named("")) { object : ObservableState<Boolean> {
                override fun getSubject() = BehaviorSubject.createDefault(true)
                override fun isActive() = true
                override fun clear() {}
                override fun get() = true
                override fun set(value: Boolean) {}
            } }
            factory<PushTanChallengeSource> { object : PushTanChallengeSource {
                override fun fetchChallenge(challengeCode: Boolean) = Single.just(PushTanChallenge(loginNumber = "4711", tanChallenge = ScanMessage.encode(3, "ch-01".toByteArray(), "Transfer", emptyList())))
            } }
        })
        val service = Robolectric.buildService(MessagingService::class.java).get()
        assertThrows(ClassNotFoundException::class.java) { service.onMessageReceived(RemoteMessage(bundleOf("title" to "TAN"))) }
        ReflectionHelpers.callInstanceMethod<Unit>(service, "refreshTransactionData")
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Transfer", ReflectionHelpers.getField<Transaction>(service, "transaction").title)
        assertNotNull(notification.bigContentView)
    }
}
