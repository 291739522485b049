package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/**
 * Handler that processes table reload events. This class keeps an inner state
 * with Tables found in the user's UI. When a Table is updated then [trackTableReload] is called.
 *
 * A table is reloaded when any of its content composable gets attached and/or detached
 * from the composition tree.
 */
internal class TableReloadHandler(
    private val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {

    // Inner state tracking
    private val tableIds = mutableSetOf<Int>()
    private var recomposedTablesTimestamps = mutableMapOf<Int, Long>()
    private val pendingTableTracking = mutableSetOf<Int>()

    fun onAttach(attachedNode: LayoutInfo) {
        // While scrolling nothing is recorded. Nodes inside a table whose reload event is still
        // pending are ignored, so one reload isn't reported once per child.
        if (scrollStatusProvider.isScrolling() || isTracking(attachedNode)) return
        if (tableIds.contains(attachedNode.semanticsId)) return

        // We have not tracked this table yet
        val tableModifier = try {
            // Any exception while reading the modifiers is treated as "not a table", and the node
            // is ignored.
            attachedNode.getModifierInfo()
                .firstOrNull { it.modifier is DTTableModifier }?.modifier as DTTableModifier
        } catch (e: Exception) {
            null
        } ?: return

        tableModifier.currentNode?.setLayoutInfo(attachedNode)
        tableIds.add(attachedNode.semanticsId)
        // The id stays here until the delayed event runs. Until then isTracking suppresses attach
        // and detach events from this table's descendants.
        pendingTableTracking.add(attachedNode.semanticsId)

        launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
            pendingTableTracking.remove(attachedNode.semanticsId)

            val uiTableView = InstrumentorComposeApi.getComposeViewHolder()
                ?.toUIComposeView(attachedNode) ?: return@launchWithDelay
            TrackingManager.getTrackingApi().trackTableReload(uiTableView)
        }
    }

    fun onDetach(detachedNode: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        val tableNode = detachedNode.parentInfo ?: return
        // Only a known table reports; its id is kept, so later detaches are reported as well.
        if (tableIds.contains(tableNode.semanticsId) && !isTracking(detachedNode)) {
            launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                val uiTableView = InstrumentorComposeApi.getComposeViewHolder()
                    ?.toUIComposeView(tableNode) ?: return@launchWithDelay
                TrackingManager.getTrackingApi().trackTableReload(uiTableView)
            }
        }
    }

    /**
     * Records the time at which a known table was recomposed.
     */
    fun onRecomposedTable(node: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        if (tableIds.contains(node.semanticsId)) {
            recomposedTablesTimestamps[node.semanticsId] = System.currentTimeMillis()
        }
    }

    fun dispatchOnPositionedCallbacks(positionedNode: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        if (!tableIds.contains(positionedNode.semanticsId)) return
        // Entries older than 100 ms are dropped first. For example, a recomposition at t=1000 is
        // still matched at t=1080 but discarded at t=1150.
        recomposedTablesTimestamps = getRecentlyMeasuredTables()
        // The recomposed node itself is reported.
        val recomposedSubtree = getRecomposedLayout(positionedNode) ?: return
        val uiTableView = InstrumentorComposeApi.getComposeViewHolder()
            ?.toUIComposeView(recomposedSubtree) ?: return
        // Timestamps are cleared only after a view was built, so the same recomposition is not
        // reported twice. If there is no view holder, the entries are kept for a later pass.
        recomposedTablesTimestamps.clear()

        launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
            TrackingManager.getTrackingApi().trackTableReload(uiTableView)
        }
    }

    private fun isTracking(node: LayoutInfo): Boolean =
        (pendingTableTracking.contains(node.semanticsId) || node.parentInfo?.let { isTracking(it) } == true)

    /**
     * Returns the nearest node (this node or an ancestor) that was recently recomposed.
     */
    private fun getRecomposedLayout(node: LayoutInfo): LayoutInfo? {
        return when {
            // This node is checked before its ancestors. Reaching the root without a match returns
            // null.
            recomposedTablesTimestamps.keys.contains(node.semanticsId) -> node
            else -> node.parentInfo?.let { getRecomposedLayout(it) }
            // we've reached the top of the tree
        }
    }

    private fun getRecentlyMeasuredTables(): MutableMap<Int, Long> {
        val currentTimeMillis = System.currentTimeMillis()
        return recomposedTablesTimestamps.filterValues { measurementTimestamp ->
            currentTimeMillis - measurementTimestamp < RECENT_MEASUREMENT_MILLIS
        }.toMutableMap()
    }

    private companion object {
        @Deprecated("time to be used as a temporary solution for measuring table reloads")
        private const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L

        @Deprecated("time to be used as a temporary solution for measuring table reloads and tracking their recompositions")
        private const val RECENT_MEASUREMENT_MILLIS = 100L
    }
}
