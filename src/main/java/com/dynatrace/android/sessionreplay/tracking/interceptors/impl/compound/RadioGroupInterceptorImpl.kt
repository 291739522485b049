/*
 * Wraps a RadioGroup's check-change listener so that each selection or clear is reported to
 * trackingHandler for the group as a whole, after the app's own listener has run. interceptView
 * installs the inner OnCheckedChangedListener. That listener looks up the newly checked
 * RadioButton, waits for its animated drawable to end if it has one, and otherwise posts the
 * report after DELAY_RADIO_GROUP. The idling counter is incremented once per change and
 * decremented by whichever posted task makes the report.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

internal class RadioGroupInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: (View, Boolean, Boolean) -> Unit,
) : RadioGroupInterceptor {
    override fun interceptView(
        radioGroup: RadioGroup?,
        listener: RadioGroup.OnCheckedChangeListener?,
    ) {
        DTLogger.tracking("interceptView: RadioGroup ${radioGroup?.id}")

        // radioGroup must be non-null; the original listener is kept in the wrapper and called
        // from it.
        radioGroup!!.setOnCheckedChangeListener(OnCheckedChangedListener(listener))
    }

    inner class OnCheckedChangedListener(
        val listener: RadioGroup.OnCheckedChangeListener?,
    ) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(
            group: RadioGroup,
            checkedId: Int,
        ) {
            DynatraceTestIdlingResource.increment("RadioGroupInterceptorImpl: onCheckedChanged")

            // RadioGroup reports -1 when the check is cleared. In that case, or when no
            // RadioButton with that id is found, selectedRadioButton is null and the delayed path
            // is taken.
            val selectedRadioButton = if (checkedId == -1) null else group.findViewById<RadioButton>(checkedId)
            selectedRadioButton?.getCustomButtonDrawable(selectedRadioButton)?.let { animatedVectorDrawable ->
                selectedRadioButton.registerAnimatedDrawableListener(animatedVectorDrawable, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        // Posted without delay, since the animation has already finished.
                        selectedRadioButton.post {
                            trackCheckedChanged(group, checkedId)
                            DynatraceTestIdlingResource.decrement("RadioGroupInterceptorImpl: animationEnd")
                        }
                    }
                })
            } ?: run {
                // If RadioButton is not animated, post with delay to ensure tracking happens after listener call and animation starts.
                // Use the group as view, so we don't use a `selectedRadioButton` that may not exist
                (selectedRadioButton ?: group).postOnAnimationDelayed({
                    trackCheckedChanged(group, checkedId)
                    DynatraceTestIdlingResource.decrement("RadioGroupInterceptorImpl: postOnAnimationDelayed")
                }, DELAY_RADIO_GROUP)
            }

            listener?.onCheckedChanged(group, checkedId)
        }

        /**
         * The group, not the button, is reported and validated. The Boolean is true for any
         * selection and false only for a clear; for example, checkedId 7 gives true and -1 gives
         * false.
         */
        fun trackCheckedChanged(group: RadioGroup, checkedId: Int) {
            val id = group.id
            val radioButtonSelected = checkedId != -1
            DTLogger.tracking("RadioGroup with id: $id " + if (radioButtonSelected) "has a RadioButton with id: $checkedId selected" else "has state reset")

            trackingHandler(
                group,
                radioButtonSelected,
                maskingValidator.validate(group),
            )
        }
    }

    companion object {
        const val DELAY_RADIO_GROUP = 150L
    }
}
