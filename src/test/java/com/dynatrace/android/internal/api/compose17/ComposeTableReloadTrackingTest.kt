package com.dynatrace.android.internal.api.compose17

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.ModifierInfo
import com.dynatrace.android.internal.api.compose17.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi as HostApi

@RunWith(RobolectricTestRunner::class)
class ComposeTableReloadTrackingTest {
    private val reloadedIds = mutableListOf<String>()
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        if (method.name == "onTableReload") reloadedIds += (args[1] as ViewMetadata).viewId
        null
    } as TrackingObserver

    private val screen = layout(1, null)
    private val table = layout(2, screen, ModifierInfo(DTTableModifier(), coordinates()))

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        TrackingManager.init(activity.application)
        TrackingManager.subscribe(observer)
        TrackingManager.configurationApi.setComposeEnabled(true)
        HostApi.onAttachedToWindow(host, screen)
        InstrumentorComposeApi.onAttach(table)
        settle()
        reloadedIds.clear()
    }

    @After
    fun tearDown() {
        TrackingManager.configurationApi.setComposeEnabled(false)
        TrackingManager.unsubscribe()
    }

    @Test
    fun everyItemRemovalOfAListOnScreenIsReportedAsItsReload() {
        InstrumentorComposeApi.onDetach(layout(3, table))
        settle()
        InstrumentorComposeApi.onDetach(layout(4, table))
        settle()

        assertEquals(listOf("2", "2"), reloadedIds)
    }

    @Test
    fun aRecomposedListIsReportedAsItselfNotItsParent() {
        InstrumentorComposeApi.onRecomposedTable(table)
        InstrumentorComposeApi.dispatchOnPositionedCallbacks(table)
        settle()

        assertEquals(listOf("2"), reloadedIds)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun coordinates(): LayoutCoordinates = proxy(LayoutCoordinates::class.java) { _, _ -> null }

    private fun layout(id: Int, parent: LayoutInfo?, vararg modifiers: ModifierInfo): LayoutInfo {
        val coordinates = coordinates()
        return proxy(LayoutInfo::class.java) { name, _ ->
            when (name) {
                "getSemanticsId" -> id
                "getParentInfo" -> parent
                "getModifierInfo" -> modifiers.toList()
                "getCoordinates" -> coordinates
                else -> null
            }
        }
    }

    /** Answers what [answer] gives; otherwise attached, zero-sized values, and itself for coordinates. */
    private fun <T> proxy(type: Class<T>, answer: (String, Any) -> Any?): T {
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "${type.simpleName}@${System.identityHashCode(self)}"
                else -> answer(method.name, self) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> true
                    java.lang.Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    LayoutCoordinates::class.java -> if (self is LayoutCoordinates) self else null
                    else -> null
                }
            }
        })
    }
}
