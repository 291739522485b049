/*
 * Watches compound-button composables and reports their value changes to the session replay
 * tracking API. When a layout attaches, the handler takes the first DTCompoundBaseModifier in its
 * modifier list and, after a delay, stores it with the layout in composableMap under the
 * modifier's id. Radio modifiers also get an update callback at that point. Other value changes
 * arrive through onCompoundValueChange, which looks up the stored entry. onCompoundIdUpdate moves
 * an entry to a new key and onDetach removes it, so events are tracked only for ids that are still
 * registered.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.CompoundData
import com.dynatrace.android.internal.api.compose15.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class CompoundButtonsHandler(
    private val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {
    /**
     * Entries appear only after the delayed attach step runs, so value changes that arrive before
     * then find no entry and are not tracked.
     */
    private val composableMap: MutableMap<Long, CompoundData> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        // runCatching turns any exception thrown while reading modifierInfo into null, and the
        // layout is then ignored.
        val modifier = runCatching {
            layoutInfo.modifierInfo.firstOrNull { it.modifier is DTCompoundBaseModifier }?.modifier as DTCompoundBaseModifier?
        }.getOrNull()
        modifier?.let {
            launchWithDelay {
                // The layout may detach during the delay; storing it anyway would leave an entry
                // that the earlier onDetach could not remove.
                if (!layoutInfo.isAttached) return@launchWithDelay
                CompoundData(it, layoutInfo).let { compoundData ->
                    composableMap[it.id] = compoundData
                    setupRadioButtonEvent(it, compoundData, layoutInfo)
                }
            }
        }
    }

    private fun setupRadioButtonEvent(modifier: DTCompoundBaseModifier, compoundData: CompoundData, layoutInfo: LayoutInfo) {
        if (modifier is DTCompoundRadioModifier) {
            modifier.setOnUpdate {
                // Updates that arrive while scrolling are dropped, not deferred.
                if (scrollStatusProvider.isScrolling()){
                    return@setOnUpdate
                }
                val parentId = (modifier as DTCompoundRadioModifier).id.toString()
                val composeViewHolder = InstrumentorComposeApi.composeViewHolder
                val uiComposeView = composeViewHolder?.let {
                    it.toUIComposeView(layoutInfo, parentId)
                } ?: return@setOnUpdate
                val animationDuration = compoundData.modifier.animationDuration
                // The view is captured now, but value is read only when the delayed block runs, so
                // it reports the state at that later moment.
                launchWithDelay(animationDuration) {
                    TrackingManager.getTrackingApi().trackCompoundChange((modifier as DTCompoundRadioModifier).value, uiComposeView)
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val modifier = runCatching {
            layoutInfo.modifierInfo.firstOrNull { it.modifier is DTCompoundBaseModifier }?.modifier as DTCompoundBaseModifier?
        }.getOrNull()
        // An id that was never stored, for example after a detach during the attach delay, leaves
        // the map unchanged.
        modifier?.let { if (composableMap.keys.contains(it.id)) composableMap.remove(it.id) }
    }

    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        // An unknown previousId is ignored.
        composableMap[previousId]?.let {
            composableMap[newId] = it
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn walks the chain outermost first, and each registered DTCompoundModifier found
        // produces its own tracking event.
        modifier.foldIn(Unit, {_, modifierElement ->
            if (modifierElement is DTCompoundModifier) {
                val id = modifierElement.id
                composableMap[id]?.let {
                    trackCompoundChange(it, modifierElement)
                }
            }
        })
    }

    /**
     * Uses the layoutInfo saved at attach time and the element's id as the parent id; without a
     * compose view holder or view, nothing is tracked.
     */
    private fun trackCompoundChange(compoundData: CompoundData, modifierElement: DTCompoundModifier) {
        val animationDuration = compoundData.modifier.animationDuration
        val parentId = modifierElement.id.toString()
        val composeViewHolder = InstrumentorComposeApi.composeViewHolder
        val uiComposeView = composeViewHolder?.let {
            it.toUIComposeView(compoundData.layoutInfo, parentId)
        } ?: return
        launchWithDelay(animationDuration) {
            TrackingManager.getTrackingApi().trackCompoundChange(modifierElement.value, uiComposeView)
        }
    }
}
