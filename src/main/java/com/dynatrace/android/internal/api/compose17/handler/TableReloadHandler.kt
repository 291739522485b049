/*
 * Detects Compose tables (layouts carrying a DTTableModifier) and reports their reloads to the
 * session replay tracking API after an 850 ms delay. onAttach registers a table and schedules its
 * first report, onDetach reports a known table when one of its direct children leaves, and
 * onRecomposedTable stamps recompositions that dispatchOnPositionedCallbacks later turns into
 * reports. Each entry point does nothing while scrolling. A recomposition must be stamped less
 * than 100 ms before the positioning callback, or it is dropped.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class TableReloadHandler(private val scrollStatusProvider: ScrollStatusProvider) :
    CoroutineHandler() {
    /**
     * Semantics ids of every table seen by onAttach; ids are never removed.
     */
    private val tableIds = mutableSetOf<Int>()
    /**
     * Table id to wall-clock time of its last recomposition, read by
     * dispatchOnPositionedCallbacks.
     */
    private var recomposedTablesTimestamps = mutableMapOf<Int, Long>()
    private val pendingTableTracking = mutableSetOf<Int>()

    fun onAttach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) {
            return
        }

        // Nodes inside a table still waiting for its delayed report are skipped, since that report
        // will cover them.
        if (isTracking(layoutInfo)) {
            return
        }

        if (tableIds.contains(layoutInfo.semanticsId)) {
            return
        }

        // Table detected
        val tableModifier: DTTableModifier? = try {
            // When no modifier matches, the non-null cast of null throws, and the catch turns that
            // into null, so plain layouts are ignored.
            layoutInfo.getModifierInfo().find { it.modifier is DTTableModifier }?.modifier as DTTableModifier
        } catch (e: Exception) {
            null
        }
        tableModifier ?: return

        // Stores this layout on the modifier's current node, if it has one.
        tableModifier.currentNode?.layoutInfo = layoutInfo

        tableIds.add(layoutInfo.semanticsId)
        // The table stays pending until the delayed tracking below has run
        pendingTableTracking.add(layoutInfo.semanticsId)
        launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
            pendingTableTracking.remove(layoutInfo.semanticsId)
            val holder = InstrumentorComposeApi.getComposeViewHolder()
            holder?.toUIComposeView(layoutInfo)?.let {
                TrackingManager.getTrackingApi().trackTableReload(it)
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) {
            return
        }

        val parentInfo = layoutInfo.parentInfo ?: return
        // Only direct children of a known table count. The id is kept, so later child detaches
        // and recompositions of that table are reported as well.
        if (tableIds.contains(parentInfo.semanticsId).not()) {
            return
        }

        if (isTracking(layoutInfo)) {
            return
        }

        // Reports the parent table, not the detached child.
        launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
            val holder = InstrumentorComposeApi.getComposeViewHolder()
            holder?.toUIComposeView(parentInfo)?.let {
                TrackingManager.getTrackingApi().trackTableReload(it)
            }
        }
    }

    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) {
            return
        }

        if (tableIds.contains(layoutInfo.semanticsId)) {
            recomposedTablesTimestamps[layoutInfo.semanticsId] =
                System.currentTimeMillis()
        }
    }

    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) {
            return
        }

        if (tableIds.contains(layoutInfo.semanticsId).not()) {
            return
        }

        // Drops stamps 100 ms old or older. For example, a stamp at 1000 is kept when positioning
        // runs at 1080, but dropped at 1100.
        recomposedTablesTimestamps = getRecentlyMeasuredTables()
        // Walks up from this node to the nearest recently recomposed table. If there is none,
        // nothing is reported.
        val table = getRecomposedLayout(layoutInfo) ?: return

        val holder = InstrumentorComposeApi.getComposeViewHolder()

        holder?.toUIComposeView(table)?.let { uiTable ->
            recomposedTablesTimestamps.clear()
            launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                TrackingManager.getTrackingApi().trackTableReload(uiTable)
            }
        }
    }

    // True if this node or one of its ancestors is still waiting for its delayed tracking
    private fun isTracking(layoutInfo: LayoutInfo): Boolean =
        if (pendingTableTracking.contains(layoutInfo.semanticsId)) {
            true
        } else {
            val parentInfo = layoutInfo.parentInfo
            if (parentInfo == null) {
                false
            } else {
                isTracking(parentInfo)
            }
        }

    private fun getRecomposedLayout(layoutInfo: LayoutInfo): LayoutInfo? =
        // walks up from this node to the first node recorded as recently recomposed
        // and returns that node
        if (recomposedTablesTimestamps.keys.contains(layoutInfo.semanticsId)) {
            layoutInfo
        } else {
            layoutInfo.parentInfo?.let { getRecomposedLayout(it) }
        }

    private fun getRecentlyMeasuredTables() =
        (System.currentTimeMillis().let { now ->
            recomposedTablesTimestamps.filter { (_, timestamp) -> now - timestamp < RECENT_MEASUREMENT_MILLIS }
        }).toMutableMap()

    companion object {
        // How long a recomposition stamp stays valid for positioning callbacks.
        private const val RECENT_MEASUREMENT_MILLIS = 100L

        // Delay before each reload report, which lets the layout settle.
        private const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L
    }
}
