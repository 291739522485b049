/*
 * Checks that the compose drawer hook reports a settled open drawer to subscribed tracking
 * observers only while compose tracking is enabled. A reflective proxy observer records the name
 * of every observer method called on it. A host view is attached through the host API so that
 * there is a view on top to report against. Main-looper time is advanced after each drawer change
 * so that delayed reports can run. The compose flag and the subscription are reset after each test
 * because TrackingManager holds them globally.
 */
package com.dynatrace.android.internal.api.compose17

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi as HostApi

@RunWith(RobolectricTestRunner::class)
class ComposeDrawerTrackingTest {
    private val calls = mutableListOf<String>()
    /**
     * Methods declared by Object, such as equals and hashCode, are answered directly and not
     * recorded, so calls holds observer callbacks only.
     */
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, _ ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        calls += method.name
        null
    } as TrackingObserver

    @After
    fun tearDown() {
        // Undoes the global flag and subscription so they do not carry over into other tests.
        TrackingManager.configurationApi.setComposeEnabled(false)
        TrackingManager.unsubscribe()
    }

    @Test
    fun settledOpenDrawerOfTheHostOnTopIsReportedOnlyWhileComposeTrackingIsOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        TrackingManager.init(activity.application)
        TrackingManager.subscribe(observer)
        // A layout info that answers null to every method; the host registration only needs some
        // instance.
        val layoutInfo = Proxy.newProxyInstance(LayoutInfo::class.java.classLoader, arrayOf(LayoutInfo::class.java)) { _, _, _ -> null } as LayoutInfo
        HostApi.onAttachedToWindow(host, layoutInfo)
        // Lets the attach work posted to the main looper finish before drawer changes arrive.
        shadowOf(Looper.getMainLooper()).idle()
        val drawerState = DrawerState(DrawerValue.Open)

        InstrumentorComposeApi.onNavigationDrawerStateChangeV4(drawerState)
        // Moves the looper's clock forward 400 ms so any delayed report would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // With compose tracking off, the same drawer change produces no callbacks at all.
        assertEquals(emptyList<String>(), calls)

        TrackingManager.configurationApi.setComposeEnabled(true)
        InstrumentorComposeApi.onNavigationDrawerStateChangeV4(drawerState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Once tracking is enabled, one settled open state gives exactly one
        // onNavigationDrawerOpened.
        assertEquals(listOf("onNavigationDrawerOpened"), calls)
    }
}
