/*
 * Watches Compose layout nodes that carry a DTTableModifier and reports table reloads to session
 * replay tracking, each after an 850 ms delay. onAttach registers a table's semanticsId, marks it
 * pending and schedules a report of that node. onDetach schedules a report of the parent table
 * when a known table's child goes away. onRecomposedTable timestamps known tables, and
 * dispatchOnPositionedCallbacks reports the nearest recently recomposed ancestor. Every entry
 * point returns early while scrolling.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class TableReloadHandler(private val scrollStatusProvider: ScrollStatusProvider) : CoroutineHandler() {

    private companion object {
        private const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L
        // Only tables recomposed within this time span count as recently measured
        private const val RECENT_MEASUREMENT_MILLIS = 100L
    }

    private val tableIds = mutableSetOf<Int>()
    private var recomposedTablesTimestamps = mutableMapOf<Int, Long>()
    private val pendingTableTracking = mutableSetOf<Int>()

    fun onAttach(layoutInfo: LayoutInfo) {
        // Skips while this node or any ancestor still awaits its first delayed report, so nested
        // attaches don't schedule extra reports.
        if (scrollStatusProvider.isScrolling() || isTracking(layoutInfo)) return

        if (!tableIds.contains(layoutInfo.semanticsId)) {
            // If no modifier matches, casting null to the non-null DTTableModifier throws, and the
            // catch turns that into null.
            val modifier = try {
                val tableModifierInfo = layoutInfo.modifierInfo.firstOrNull { modifierInfo ->
                    modifierInfo.modifier is DTTableModifier
                }

                tableModifierInfo?.modifier as DTTableModifier
            } catch (e: Exception) {
                null
            }
            if (modifier != null) {
                modifier.currentNode?.layoutInfo = layoutInfo
                // The id is never removed from tableIds here, so each semanticsId gets at most one
                // attach report.
                tableIds.add(layoutInfo.semanticsId)
                pendingTableTracking.add(layoutInfo.semanticsId)

                launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                    // Cleared before reporting, so later attaches and detaches under this table
                    // can schedule reports again.
                    pendingTableTracking.remove(layoutInfo.semanticsId)
                    InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(layoutInfo)
                        ?.let { composeTree ->
                            TrackingManager.trackingApi.trackTableReload(composeTree)
                        }
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return

        val tableNode = layoutInfo.parentInfo
        // Every detached child of a known table reports that table; its id is kept.
        if (tableNode != null && tableIds.contains(tableNode.semanticsId)) {
            // isTracking also checks the ancestors, so detaches during the table's first pending
            // report are dropped.
            if (!isTracking(layoutInfo)) {
                launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                    InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(tableNode)
                        ?.let { composeTree ->
                            TrackingManager.trackingApi.trackTableReload(composeTree)
                        }
                }
            }
        }
    }

    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return

        if (tableIds.contains(layoutInfo.semanticsId)) {
            // Repeated recompositions overwrite the timestamp, keeping only the latest one.
            recomposedTablesTimestamps[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }

    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling() || !tableIds.contains(layoutInfo.semanticsId)) return

        // Example: recomposed at t=1000 and positioned at t=1050 gives 50 < 100, so it is kept; at
        // t=1100 the gap is not below 100, so it is dropped.
        recomposedTablesTimestamps = getRecentlyMeasuredTables()

        getRecomposedLayout(layoutInfo)?.let { recomposedLayout ->
            InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(recomposedLayout)
                ?.let { composeTree ->
                    recomposedTablesTimestamps.clear()
                    // The tree is built now, but it is reported only after the delay.
                    launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                        TrackingManager.trackingApi.trackTableReload(composeTree)
                    }
                }
        }
    }

    private fun isTracking(layoutInfo: LayoutInfo): Boolean {
        // Recurses through parentInfo until the root.
        return pendingTableTracking.contains(layoutInfo.semanticsId) || layoutInfo.parentInfo?.let { isTracking(it) } ?: false
    }

    /**
     * Walks up from this node and returns the first recently recomposed node, or null if none is
     * found.
     */
    private fun getRecomposedLayout(layoutInfo: LayoutInfo): LayoutInfo? {
        return if (recomposedTablesTimestamps.keys.contains(layoutInfo.semanticsId)) {
            layoutInfo
        } else {
            layoutInfo.parentInfo?.let {
                getRecomposedLayout(it)
            }
        }
    }

    /**
     * Returns a new map rather than editing the field, and the caller assigns it back.
     */
    private fun getRecentlyMeasuredTables(): MutableMap<Int, Long> {
        val currentTimestamp = System.currentTimeMillis()
        return recomposedTablesTimestamps.filter { entry ->
            (currentTimestamp - entry.value) < RECENT_MEASUREMENT_MILLIS
        }.toMutableMap()
    }
}
