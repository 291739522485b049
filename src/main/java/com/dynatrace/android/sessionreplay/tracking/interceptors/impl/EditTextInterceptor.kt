/*
 * Hooks an EditText so that focus gains, focus losses and, for non-secured fields, text edits are
 * reported through the three injected handlers. On interception it computes the resource name,
 * field class name and secured and masked flags once, and the focus listener it installs captures
 * them. The view's existing focus listener is kept and called after reporting. If the field
 * already has focus when intercepted, a take-focus event is sent at once, because no focus change
 * would fire for it.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.hasValidId
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.listeners.TrackableTextWatcher
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

class EditTextInterceptor(
    private val maskingValidator: Validation<View>,
    private val securedViewValidator: Validation<View>,
    private val inputTakeFocusHandler: (View, String, String, String, Boolean, Boolean) -> Unit,
    private val inputLoseFocusHandler: (View, String, String, String) -> Unit,
    private val inputTextChangeHandler: (View, String) -> Unit,
) : ViewInterceptor<EditText> {
    override fun interceptView(editText: EditText) {
        val viewIdentifier = editText.id
        val resourceName = getResourceName(editText)
        val fieldType = editText.javaClass.simpleName

        val securedView = securedViewValidator.validate(editText)
        // A secured view is always treated as masked, so the masking validator is only consulted
        // for non-secured views.
        val masked = securedView || maskingValidator.validate(editText)

        DTLogger.tracking("Intercepting EditText $viewIdentifier name: $resourceName")
        // Saved before replacement so the app's own focus listener keeps working; it is chained at
        // the end of the new listener.
        val onFocusChangeListenerBackup: View.OnFocusChangeListener? = editText.onFocusChangeListener

        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val value: String = (v as EditText).text.toString()
                when (hasFocus) {
                    true -> {
                        DTLogger.tracking("EditText $resourceName has focus.")
                        inputTakeFocusHandler(v, fieldType, resourceName, value, securedView, masked)
                    }

                    false -> {
                        DTLogger.tracking("EditText $resourceName lost focus.")
                        inputLoseFocusHandler(v, fieldType, resourceName, value)
                    }
                }

                onFocusChangeListenerBackup?.onFocusChange(v, hasFocus)
            }

        // Only add text changed listener for non secured views
        if (!securedView) {
            val trackableTextWatcher = TrackableTextWatcher(
                inputTextChange = inputTextChangeHandler,
                currentView = UIView(editText),
            )
            editText.addTextChangedListener(trackableTextWatcher)
        }

        if (editText.hasFocus()) {
            // In case the view already has focus call the inputTakeFocusHandler
            val value: String = editText.text.toString()
            inputTakeFocusHandler(editText, fieldType, resourceName, value, securedView, masked)
        }
    }

    /**
     * Returns UNKNOWN_RESOURCE_NAME both when hasValidId() is false and when the id has no
     * resource entry, so a name is always returned.
     */
    private fun getResourceName(view: EditText): String = if (view.hasValidId()) {
        try {
            view.resources.getResourceEntryName(view.id)
        } catch (exception: Resources.NotFoundException) {
            UNKNOWN_RESOURCE_NAME
        }
    } else {
        UNKNOWN_RESOURCE_NAME
    }

    companion object {
        const val UNKNOWN_RESOURCE_NAME = "Unknown name"
    }
}
