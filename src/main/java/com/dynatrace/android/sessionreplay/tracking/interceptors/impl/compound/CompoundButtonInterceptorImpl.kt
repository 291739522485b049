/*
 * Wraps a CompoundButton's check-change listener so that each toggle is reported to
 * trackingHandler after the app's own listener has run and, where possible, after the button's
 * animation. interceptView replaces the listener with an inner OnCheckedChangedListener that keeps
 * the original one. onCheckedChanged either waits for an animated drawable's end callback or goes
 * straight to trackCheckedChangedPostAnimation, which posts the report with a delay chosen by
 * widget type. Each check change increments DynatraceTestIdlingResource once and the posted task
 * decrements it, so test idling waits for the report.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ToggleButton

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

/**
 * maskingValidator supplies the third trackingHandler argument for each reported view;
 * trackingHandler receives the view, its new checked state and that validation result.
 */
internal class CompoundButtonInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: (View, Boolean, Boolean) -> Unit,
) : CompoundButtonInterceptor {
    override fun interceptView(
        compoundButton: CompoundButton?,
        listener: CompoundButton.OnCheckedChangeListener?,
    ) {
        DTLogger.tracking("interceptView: CompoundButton ${compoundButton?.id}")

        // compoundButton must be non-null, since a null throws NullPointerException here. The
        // given listener, possibly null, is kept inside the wrapper rather than dropped.
        compoundButton!!.setOnCheckedChangeListener(
            OnCheckedChangedListener(listener),
        )
    }

    inner class OnCheckedChangedListener(
        val listener: CompoundButton.OnCheckedChangeListener?,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            DynatraceTestIdlingResource.increment("CompoundButtonInterceptorImpl: onCheckedChanged")

            // With an animated drawable, reporting starts only when its animation ends; otherwise
            // it starts at once. Either path only schedules work, so the app listener below still
            // runs before any report.
            compoundButton.getCustomButtonDrawable(compoundButton)?.let { animatedVectorDrawable ->
                compoundButton.registerAnimatedDrawableListener(animatedVectorDrawable, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        trackCheckedChangedPostAnimation(compoundButton, isChecked)
                    }
                })
            } ?: run {
                trackCheckedChangedPostAnimation(compoundButton, isChecked)
            }

            // The original listener is called synchronously, before any posted report runs.
            listener?.onCheckedChanged(compoundButton, isChecked)
        }

        /**
         * Chooses the post delay by type: a CheckBox waits 150 ms, a ToggleButton only the next
         * animation frame, and any other CompoundButton, such as a Switch or a standalone
         * RadioButton, 250 ms. Each branch decrements the idling counter after reporting, matching
         * the single increment in onCheckedChanged.
         */
        private fun trackCheckedChangedPostAnimation(compoundButton: CompoundButton, isChecked: Boolean) {
            // Post with delay so tracking happens after the listener call
            when (compoundButton) {
                is CheckBox -> {
                    compoundButton.postOnAnimationDelayed({
                        trackCheckedChanged(compoundButton, isChecked)
                        DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: checkBox")
                    }, DELAY_BUTTONS)
                }
                is ToggleButton -> {
                    // Post so tracking happens after the listener call
                    compoundButton.postOnAnimation {
                        trackCheckedChanged(compoundButton, isChecked)
                        DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: ToggleButton")
                    }
                }
                else -> {
                    compoundButton.postOnAnimationDelayed({
                        trackCheckedChanged(compoundButton, isChecked)
                        DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: else")
                    }, DELAY_SWITCH)
                }
            }
        }

        private fun trackCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            val state =
                compoundButton.id
            DTLogger.tracking("CompoundButton $state ${if (isChecked) "checked" else "unchecked"}")

            // isChecked is the value captured when the change happened, not re-read from the view,
            // so a later toggle within the delay does not alter this report.
            trackingHandler(
                compoundButton,
                isChecked,
                maskingValidator.validate(compoundButton),
            )
        }
    }

    /**
     * Delays in milliseconds passed to postOnAnimationDelayed.
     */
    companion object {
        const val DELAY_SWITCH = 250L
        const val DELAY_BUTTONS = 150L
    }
}
