/*
 * Tracks text-field keystrokes and focus changes for session replay. onAttach stores the node's
 * LayoutInfo on the DTInputTextModifier's compoundNode. onTextFieldValueChange later reads it from
 * there to key the last known text by semanticsId and to get coordinates. onDetach forgets the
 * stored text, and focus events are reported directly with the holder's view and window.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextHandler() {
    /**
     * Holds the last text seen per semanticsId. Clearing it on detach makes the first value after
     * reattach only a baseline again.
     */
    private var textInputValuesMap = mutableMapOf<Int, String>()

    fun onAttach(layoutInfo: LayoutInfo) {
        val modifier = runCatching {
            layoutInfo.modifierInfo.firstOrNull { it.modifier is DTInputTextModifier }?.modifier as DTInputTextModifier?
        }.getOrNull()
        // Value changes for this node can only be tracked once a layoutInfo is available on its
        // compoundNode.
        modifier?.compoundNode?.layoutInfo = layoutInfo
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (textInputValuesMap.keys.contains(layoutInfo.semanticsId)) {
            textInputValuesMap.remove(layoutInfo.semanticsId)
        }
    }

    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        val composeViewHolder = InstrumentorComposeApi.composeViewHolder ?: return
        val inputText = input.text
        modifier.foldIn(Unit) { _, modifierElement ->
            if (modifierElement is DTInputTextModifier) {
                modifierElement.compoundNode?.layoutInfo?.let { layoutInfo ->
                    val oldText = textInputValuesMap[layoutInfo.semanticsId]
                    // Stored before the comparison, so the baseline always moves on. For example,
                    // "a" then "ab" stores "ab" and reports it, while the same text twice reports
                    // nothing.
                    textInputValuesMap[layoutInfo.semanticsId] = inputText
                    // The first value only records a baseline; keystrokes are tracked on later changes
                    if (oldText != null && oldText != inputText) {
                        // If the coordinates are detached, the report is skipped, but the stored
                        // text has already been updated.
                        layoutInfo.coordinates
                            .takeIf { it.isAttached }
                            ?.let { coordinates ->
                                TrackingManager.getTrackingApi().trackInputKeystroke(
                                    inputText,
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

    fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) {
        // A null annotated string is reported as empty text, and null coordinates are passed
        // through as they are.
        val inputText = annotatedString?.text ?: ""
        val composeViewHolder = InstrumentorComposeApi.composeViewHolder ?: return
        TrackingManager.getTrackingApi().trackInputFocus(
            inputText,
            coordinates,
            composeViewHolder.view,
            composeViewHolder.window,
            focused
        )
    }
}
