package com.dynatrace.android.internal.api.recyclerview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.internal.api.recyclerview.callback.RecyclerViewCallback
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

@RunWith(RobolectricTestRunner::class)
class RecyclerViewCallbackTest {
    private val calls = mutableListOf<String>()
    private val observer = Proxy.newProxyInstance(
        TrackingObserver::class.java.classLoader, arrayOf(TrackingObserver::class.java)
    ) { _, method, _ ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance if (method.name == "equals") false else 0
        calls += method.name
        null
    } as TrackingObserver

    @After
    fun tearDown() {
        TrackingManager.unsubscribe()
    }

    @Test
    fun twoListsFilledAtOnceAreEachReportedAsReloaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TrackingManager.init(activity.application)
        TrackingManager.subscribe(observer)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(column)
        shadowOf(Looper.getMainLooper()).idle()
        calls.clear()

        repeat(2) {
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            val adapter = Lines(listOf("a", "b"))
            column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
            list.adapter = adapter
            RecyclerViewCallback.setAdapter(list, adapter)
        }
        // Both lists are laid out in the same pass, well within the reload delay of each other.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(RecyclerViewCallback.DELAY_MS * 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RecyclerViewCallback.DELAY_MS))

        assertEquals(listOf("onTableReload", "onTableReload"), calls.filter { it == "onTableReload" })
    }

    private class Lines(private val lines: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        override fun getItemCount() = lines.size
    }
}
