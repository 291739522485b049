/*
 * Records the last known text per semantics id so that a keystroke is tracked only when a field's
 * value actually changes, and forwards focus changes directly. onAttach stores the LayoutInfo on
 * the DTInputTextModifier's compound node, which onTextFieldValueChange later reads to get the
 * semantics id and coordinates; onDetach drops the stored text.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/**
 * Stores input values needed to be able to send keystrokes.
 *
 */
internal class InputTextHandler {

    /**
     * Keyed by LayoutInfo.semanticsId; the value is the latest input seen for that id.
     */
    var textInputValuesMap = mutableMapOf<Int, String>()

    fun onAttach(layoutInfo: LayoutInfo) {
        val modifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTInputTextModifier }
                ?.modifier as? DTInputTextModifier
        } catch (exception: Exception) {
            null
        }
        modifier?.let { inputModifier ->
            val compoundNode = inputModifier.compoundNode
            // Without this, onTextFieldValueChange finds no layoutInfo for the modifier and
            // ignores the change.
            compoundNode?.layoutInfo = layoutInfo
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (textInputValuesMap.keys.contains(layoutInfo.semanticsId)) {
            textInputValuesMap.remove(layoutInfo.semanticsId)
        }
    }

    fun onTextFieldValueChange(input: String, modifier: Modifier) {
        val composeViewHolder = InstrumentorComposeApi.composeViewHolder ?: return

        modifier.foldIn(Unit) { _, element ->
            if (element is DTInputTextModifier) {
                val layoutInfo = element.compoundNode?.layoutInfo
                if (layoutInfo != null) {
                    val previousInput = textInputValuesMap[layoutInfo.semanticsId]
                    textInputValuesMap[layoutInfo.semanticsId] = input
                    // The first value seen for an id only seeds the map: null then "a" tracks
                    // nothing, "a" then "ab" tracks one keystroke, and "ab" again tracks nothing.
                    if (previousInput != null && previousInput != input) {
                        // Detached coordinates skip tracking, though the map has already been
                        // updated.
                        val coordinates = layoutInfo.coordinates.takeIf { it.isAttached }
                        if (coordinates != null) {
                            TrackingManager
                                .getTrackingApi()
                                .trackInputKeystroke(
                                    input,
                                    coordinates,
                                    composeViewHolder.view,
                                    composeViewHolder.window
                                )
                        }
                    }
                }
            }
        }
    }

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean
    ) {
        // A null annotatedString falls back to empty text; coordinates may be null and are passed
        // on as they are.
        val text = annotatedString?.text ?: ""
        val composeViewHolder = InstrumentorComposeApi.composeViewHolder ?: return
        TrackingManager
            .getTrackingApi()
            .trackInputFocus(
                text,
                coordinates,
                composeViewHolder.view,
                composeViewHolder.window,
                focused
            )
    }
}
