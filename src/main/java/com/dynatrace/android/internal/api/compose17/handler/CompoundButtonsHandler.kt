/*
 * Tracks value changes of compound composables, such as radio buttons, for session replay.
 * onAttach finds the first DTCompoundBaseModifier on a layout node and, inside a launchWithDelay
 * block, stores it with the node in composableMap under the modifier id. onDetach removes that
 * entry and onCompoundIdUpdate moves it to a new id. Changes are reported in two ways: through a
 * radio modifier's update callback, or through onCompoundValueChange. Both resolve a UI view
 * through the compose view holder and report after the modifier's animation duration.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.CompoundData
import com.dynatrace.android.internal.api.compose17.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/**
 * Handles compound elements (e.g. radio buttons)
 * and tracks their value changes.
 *
 */
internal class CompoundButtonsHandler(
    private val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {

    /**
     * Entries exist only from a completed delayed attach until detach, so lookups for unknown ids
     * do nothing.
     */
    private val composableMap = mutableMapOf<Long, CompoundData>()

    /**
     * Compound elements are mapped to be able to track their state changes.
     */
    fun onAttach(layoutInfo: LayoutInfo) {
        // Any exception while reading modifier info counts as no compound modifier, so the node is
        // skipped.
        val modifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTCompoundBaseModifier }
                ?.modifier as? DTCompoundBaseModifier
        } catch (exception: Exception) {
            null
        }
        modifier?.let { currentBaseModifier ->
            launchWithDelay {
                // The node may have detached during the delay; checking here keeps a stale entry
                // out of the map.
                if (!layoutInfo.isAttached) return@launchWithDelay
                val data = CompoundData(currentBaseModifier, layoutInfo)
                composableMap[currentBaseModifier.id] = data

                setupRadioButtonEvent(currentBaseModifier, data, layoutInfo)
            }
        }
    }

    private fun setupRadioButtonEvent(
        modifier: DTCompoundBaseModifier,
        compoundData: CompoundData,
        layoutInfo: LayoutInfo
    ) {
        if (modifier is DTCompoundRadioModifier) {
            modifier.setOnUpdate {
                // Updates that arrive during a scroll are dropped and are not reported later.
                if (scrollStatusProvider.isScrolling()) {
                    return@setOnUpdate
                }
                val id = modifier.id.toString()
                InstrumentorComposeApi.composeViewHolder?.let { composeViewHolder ->
                    composeViewHolder.toUIComposeView(layoutInfo, id)?.let {
                        // Reporting is delayed by the animationDuration of the modifier stored at
                        // attach time, converted to Long.
                        launchWithDelay(compoundData.modifier.animationDuration.toLong()) {
                            TrackingManager
                                .getTrackingApi()
                                .trackCompoundChange(modifier.value, it)
                        }
                    }
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        // This uses the same lookup as onAttach, so a node whose modifier info throws is never
        // removed here.
        val modifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTCompoundBaseModifier }
                ?.modifier as? DTCompoundBaseModifier
        } catch (exception: Exception) {
            null
        }
        modifier?.let { currentBaseModifier ->
            if (composableMap.keys.contains(currentBaseModifier.id)) {
                composableMap.remove(currentBaseModifier.id)
            }
        }
    }

    fun onCompoundIdUpdate(
        previousId: Long,
        newId: Long
    ) {
        // If previousId is unknown, nothing changes; an existing entry under newId is overwritten.
        val data = composableMap[previousId]
        if (data != null) {
            composableMap[newId] = data
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn visits every modifier element in order, so each mapped DTCompoundModifier
        // triggers its own report.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                val id = element.id
                composableMap[id]?.let {
                    trackCompoundChange(it, element)
                }
            }
        }
    }

    private fun trackCompoundChange(compoundData: CompoundData, modifierElement: DTCompoundModifier) {
        // The delay comes from the stored modifier, while the reported value comes from the
        // incoming element.
        val animationDuration = compoundData.modifier.animationDuration
        val id = modifierElement.id.toString()
        InstrumentorComposeApi.composeViewHolder?.let { composeViewHolder ->
            composeViewHolder.toUIComposeView(compoundData.layoutInfo, id)?.let { view ->
                launchWithDelay(animationDuration.toLong()) {
                    TrackingManager.getTrackingApi().trackCompoundChange(modifierElement.value, view)
                }
            }
        }
    }
}
