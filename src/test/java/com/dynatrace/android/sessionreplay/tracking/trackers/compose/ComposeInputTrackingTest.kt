/*
 * Feeds Compose input focus changes through TrackingManager's tracking API and records what a
 * subscribed observer receives. The observer is a dynamic proxy that records method names and
 * arguments. TrackingManager is global: the test calls init with the application and subscribes
 * the observer, and tearDown unsubscribes so no observer leaks into later tests. The view is never
 * measured or laid out, which drives the zero-bounds case.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.app.Activity
import android.widget.FrameLayout
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ComposeInputTrackingTest {
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    /**
     * Records each observer call's name and arguments. Object methods are answered without being
     * recorded, and equals answers false.
     */
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        calls += method.name to (args ?: emptyArray())
        null
    } as TrackingObserver

    @After
    fun tearDown() = TrackingManager.unsubscribe()

    @Test
    fun focusWithoutLayoutStartsNothingAndItsEndIsStillReportedWithZeroBounds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TrackingManager.init(activity.application)
        TrackingManager.subscribe(observer)
        val view = FrameLayout(activity)

        // Gaining focus with "draft" on a view that was never laid out is expected to report no
        // onInputStart.
        TrackingManager.getTrackingApi().trackInputFocus("draft", null, view, activity.window, true)
        // Losing focus with "done" ends the input.
        TrackingManager.getTrackingApi().trackInputFocus("done", null, view, activity.window, false)

        assertEquals(listOf("onInputEnd"), calls.map { it.first })
        // The view metadata carries an empty first field and all-zero bounds.
        assertEquals(ViewMetadata("", 0, 0, 0, 0), calls[0].second[1])
        val inputEnd = calls[0].second[3] as InputEndMetadata
        // The input is named ComposeInputText. The value is the text passed when focus was lost,
        // "done", not the "draft" from gaining focus.
        assertEquals("ComposeInputText" to "done", inputEnd.inputName to inputEnd.inputValue)
        // Argument 4 of onInputEnd is null on this path.
        assertNull(calls[0].second[4])
    }
}
