/*
 * Reports value changes of compose compound buttons to session replay tracking. onAttach finds the
 * compound modifier on a layout node and, after a delay, stores its data in composableMap under
 * the modifier id. onDetach removes that entry, and onCompoundIdUpdate moves it to a new key.
 * onCompoundValueChange sends an event only for ids found in the map, while radio modifiers get an
 * update callback at attach time instead. Either way, the event waits for the modifier's animation
 * duration before it is sent.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.CompoundData
import com.dynatrace.android.internal.api.compose14.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class CompoundButtonsHandler(
    private val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {

    private val composableMap = mutableMapOf<Long, CompoundData>()

    fun onAttach(layoutInfo: LayoutInfo) {
        // Any exception while reading the modifier chain counts as no compound modifier, so the
        // node is ignored.
        val modifier = try {
            val modifierInfo = layoutInfo.modifierInfo
                .firstOrNull { it.modifier is DTCompoundBaseModifier }
            modifierInfo?.modifier as DTCompoundBaseModifier?
        } catch (ex: Exception) {
            null
        }

        modifier?.apply {
            launchWithDelay {
                // The node may have detached during the wait, and registering it then would leave
                // an entry that onDetach never removes.
                if (!layoutInfo.isAttached) return@launchWithDelay
                val compoundData = CompoundData(this, layoutInfo)
                composableMap[id] = compoundData
                setupRadioButtonEvent(this, compoundData, layoutInfo)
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
                // Updates during a scroll are dropped, not deferred.
                if (scrollStatusProvider.isScrolling) {
                    return@setOnUpdate
                } else {
                    val semanticsId = modifier.id.toString()
                    InstrumentorComposeApi.composeViewHolder
                        ?.toUIComposeView(layoutInfo, semanticsId)
                        ?.run {
                            // Inside run, this is the resolved view, and the delay is the
                            // animation duration of the modifier stored at attach time.
                            launchWithDelay(compoundData.modifier.animationDuration) {
                                TrackingManager.trackingApi.trackCompoundChange(modifier.value, this)
                            }
                        }
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val modifier = try {
            val modifierInfo = layoutInfo.modifierInfo
                .firstOrNull { it.modifier is DTCompoundBaseModifier }
            modifierInfo?.modifier as DTCompoundBaseModifier?
        } catch (ex: Exception) {
            null
        }

        modifier?.apply {
            if (composableMap.keys.contains(id)) {
                composableMap.remove(id)
            }
        }
    }

    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        val compoundData: CompoundData? = composableMap[previousId]
        compoundData?.apply {
            // The entry is written under the new key before the old key is removed. An existing
            // entry at newId is overwritten, and an unknown previousId does nothing.
            composableMap[newId] = this
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn visits every element of the chain, so one chain with several registered compound
        // elements produces several events.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                val id = element.id
                val compoundData = composableMap[id]
                compoundData?.apply {
                    trackCompoundChange(this, element)
                }
            }
        }
    }

    private fun trackCompoundChange(
        compoundData: CompoundData,
        modifierElement: DTCompoundModifier
    ) {
        val delay: Long = compoundData.modifier.animationDuration
        val semanticsId: String = modifierElement.id.toString()
        InstrumentorComposeApi.composeViewHolder
            ?.toUIComposeView(compoundData.layoutInfo, semanticsId)
            ?.run {
                launchWithDelay(delay) {
                    // modifierElement.value is read when the delayed block runs, not when the
                    // change arrived.
                    TrackingManager.trackingApi.trackCompoundChange(modifierElement.value, this)
                }
            }
    }
}
