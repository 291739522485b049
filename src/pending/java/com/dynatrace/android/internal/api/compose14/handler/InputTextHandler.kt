/*
 * Reports text-field keystrokes and focus changes to session-replay tracking. onAttach stores the
 * node's LayoutInfo on the DTInputTextModifier's compoundNode. onTextFieldValueChange later reads
 * it from there to get the semantics id and coordinates, so a field that was never attached has no
 * keystrokes reported. Keystrokes are found by comparing the new text with the last text stored
 * for that semantics id. Focus events are reported directly, and onDetach forgets the stored text.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextHandler {

    /**
     * Last text seen per semanticsId. The first value for an id is only stored, never reported.
     */
    private var textInputValuesMap: MutableMap<Int, String> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        val modifier = try {
            val modifierInfo = layoutInfo.modifierInfo
                .firstOrNull { it.modifier is DTInputTextModifier }
            modifierInfo?.modifier as DTInputTextModifier?
        } catch (ex: Exception) {
            null
        }

        modifier?.apply {
            // A modifier without a compoundNode is skipped, so its field never reports keystrokes.
            compoundNode?.layoutInfo = layoutInfo
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        // Clearing the entry means that after reattaching, the first change is only stored again.
        if (textInputValuesMap.keys.contains(layoutInfo.semanticsId)) {
            textInputValuesMap.remove(layoutInfo.semanticsId)
        }
    }

    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier){
        val viewHolder = InstrumentorComposeApi.composeViewHolder ?: return
        val currentText = input.text
        modifier.foldIn(Unit) { _, element ->
            if(element is DTInputTextModifier) {
                element.compoundNode?.layoutInfo?.apply {
                    val previousText = textInputValuesMap[semanticsId]
                    textInputValuesMap[semanticsId] = currentText
                    // For example, stored "ab" and new "abc" reports "abc". No stored text, or
                    // equal text, reports nothing.
                    if(previousText != null && previousText != currentText) {
                        // If the coordinates are detached, the event is skipped, but the stored
                        // text has already been updated.
                        coordinates.takeIf { it.isAttached }?.let {
                            TrackingManager.trackingApi.trackInputKeystroke(
                                currentText,
                                it,
                                viewHolder.view,
                                viewHolder.window
                            )
                        }
                    }
                }
            }
        }
    }

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates,
        annotatedString: AnnotatedString?,
        focused: Boolean
    ) {
        // A null annotated string is reported as empty text.
        val currentText = annotatedString?.text ?: ""
        val viewHolder = InstrumentorComposeApi.composeViewHolder ?: return
        TrackingManager.trackingApi.trackInputFocus(
            currentText,
            coordinates,
            viewHolder.view,
            viewHolder.window,
            focused
        )
    }
}
