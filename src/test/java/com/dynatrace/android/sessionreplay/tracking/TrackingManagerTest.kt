package com.dynatrace.android.sessionreplay.tracking

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TrackingManagerTest {
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        calls += method.name to (args ?: emptyArray())
        null
    } as TrackingObserver

    @Test
    fun eventsReachTheSubscribedObserverMaskedCompoundsAsUndefinedUntilUnsubscribed() {
        val context = RuntimeEnvironment.getApplication()
        TrackingManager.init(context)
        TrackingManager.subscribe(observer)

        // Safest masking covers compound buttons: the state is hidden and no screenshot is taken.
        TrackingManager.getTrackingApi().trackCompoundChange(true, UIView(CheckBox(context)))
        // A view without size yields no screenshot, the reload is still reported.
        TrackingManager.getTrackingApi().trackTableReload(UIView(FrameLayout(context)))

        assertEquals(listOf("onCompoundStateChanged", "onTableReload"), calls.map { it.first })
        assertEquals(CompoundButtonMetadata.Action.UNDEFINED, (calls[0].second[3] as CompoundButtonMetadata).action)
        assertNull(calls[0].second[4])
        assertNull(calls[1].second[3])

        TrackingManager.unsubscribe()
        TrackingManager.getTrackingApi().trackTableReload(UIView(FrameLayout(context)))
        assertEquals(2, calls.size)
    }

    @Test
    fun activitiesStartedAfterInitAreReportedToTheSubscribedObserverOnly() {
        TrackingManager.init(RuntimeEnvironment.getApplication())
        TrackingManager.subscribe(observer)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The resumed activity's window is reported as the displayed view once it is laid out; a generic
        // event goes with the activity the watchers hold.
        TrackingManager.getTrackingApi().trackGenericEvent("start", false)
        assertEquals(listOf("onDisplay", "onGenericEvent"), calls.map { it.first })
        assertEquals("start", calls[1].second[1])

        TrackingManager.unsubscribe()
        controller.pause().stop()
        assertEquals(2, calls.size)
    }

    @Test
    fun destroyingAnOlderActivityOfTheSameClassKeepsTheResumedOnesView() {
        TrackingManager.init(RuntimeEnvironment.getApplication())
        val older = Robolectric.buildActivity(Activity::class.java).setup()
        val resumed = Robolectric.buildActivity(Activity::class.java).setup().get()

        older.pause().stop().destroy()

        assertEquals(resumed.window.decorView, Injection.uiState.currentView?.view)
    }
}
