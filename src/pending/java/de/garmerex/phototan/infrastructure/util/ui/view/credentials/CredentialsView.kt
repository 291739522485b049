/*
 * A LinearLayout that inflates a two-field credentials form and keeps its required-field and error
 * state in three public flags. The init block attaches focus listeners, text watchers,
 * editor-action listeners and a global layout listener, and each one receives this view. The
 * companion extensions read and update those flags and the bound views. refreshErrorState copies
 * the required flags into errorActive, tells the helper text controller when that value changes,
 * then toggles the error view and calls updateHelperVisibility, so the flags must be set before it
 * runs.
 */
package de.garmerex.phototan.infrastructure.util.ui.view.credentials

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.garmerex.photoTAN.CredentialsViewBinding
import com.garmerex.photoTAN.EditorActionListener
import com.garmerex.photoTAN.ErrorColorAnimatorListener
import com.garmerex.photoTAN.ErrorColorAnimatorUpdateListener
import com.garmerex.photoTAN.FocusHelper
import com.garmerex.photoTAN.GlobalLayoutListener
import com.garmerex.photoTAN.PrimaryFieldFocusListener
import com.garmerex.photoTAN.PrimaryFieldTextWatcher
import com.garmerex.photoTAN.R
import com.garmerex.photoTAN.SecondaryFieldFocusListener
import com.garmerex.photoTAN.SecondaryFieldTextWatcher
import com.garmerex.photoTAN.ViewLayoutChangeListener
import com.google.android.material.textfield.TextInputEditText

class CredentialsView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view;
     * the listeners in init rely on these bindings already existing.
     */
    val binding: CredentialsViewBinding =
        CredentialsViewBinding.inflate(LayoutInflater.from(context), this, true)

    val layoutChangeListener: View.OnLayoutChangeListener = ViewLayoutChangeListener(this)

    /**
     * Overwritten on each size change with the first input layout's y, in pixels relative to this
     * view.
     */
    private var inputLayoutY = 0f

    var firstFieldRequired = false
    var secondFieldRequired = false
    /**
     * Holds the error state last sent to the helper text controller, so refreshErrorState calls
     * setErrorState only when that state flips.
     */
    var errorActive = false


    companion object {
        private const val ANIMATION_DURATION_MILLIS = 150
        /**
         * Long form of the 150 ms duration, as setDuration on the view animator expects.
         */
        internal const val ANIMATION_DURATION = ANIMATION_DURATION_MILLIS.toLong()

        // A null text does not count as empty
        internal inline fun CredentialsView.hasEmptyRequiredField(): Boolean =
            firstFieldRequired && binding.firstEditText.text?.isEmpty() == true ||
                    secondFieldRequired && binding.secondEditText.text?.isEmpty() == true

        internal fun CredentialsView.focusEmptyField() {
            // Moving focus to focusTarget first takes it off whichever field held it before the
            // chosen field is focused.
            binding.focusTarget.requestFocus()
            // The first field gets focus only when its text is non-null and empty; otherwise the
            // second field is focused whatever it contains.
            if (binding.firstEditText.text?.isEmpty() == true) FocusHelper.focusView(binding.firstEditText)
            else FocusHelper.focusView(binding.secondEditText)
        }

        internal fun CredentialsView.hasEnteredValue(
            primaryPin: LiveData<String?>?,
            editText: TextInputEditText,
        ): Boolean {
            // For example, a null primaryPin with text "12" gives true, while any non-null value
            // in the LiveData gives false.
            return primaryPin?.value == null && editText.text?.isNotEmpty() == true
        }

        // Hides the helper container only while a field is required and no helper text is shown
        internal fun CredentialsView.updateHelperVisibility() {
            val container = binding.helperContainer
            // The != true check treats a null controller the same as a hidden helper.
            val shouldHide = (firstFieldRequired || secondFieldRequired) &&
                    binding.firstInputLayout.helperText == null &&
                    binding.helperTextController?.isHelperVisible() != true

            container.visibility = if (shouldHide) View.GONE else View.VISIBLE
        }

        internal fun CredentialsView.refreshErrorState() {
            val needsError = firstFieldRequired || secondFieldRequired

            // Example: with secondFieldRequired true and errorActive false, errorActive becomes
            // true and setErrorState(true) runs; a repeat call with the same flags skips the
            // controller.
            if (needsError != errorActive) {
                errorActive = needsError
                binding.helperTextController?.setErrorState(errorActive)
            }

            // The error view shows only when a non-null controller reports its helper hidden; with
            // no controller the comparison is false and the error view hides.
            binding.errorView.isVisible = errorActive && binding.helperTextController?.isHelperVisible() == false
            updateHelperVisibility()
        }

        internal fun CredentialsView.restoreHelperText() {
            // Only required fields get their originalHelperText back; fields that are not required
            // keep their current helper text.
            if (secondFieldRequired) binding.secondInputLayout.let { it.helperText = it.originalHelperText }
            if (firstFieldRequired) binding.firstInputLayout.let { it.helperText = it.originalHelperText }
        }

        internal fun CredentialsView.animateErrorViewY(targetY: Float) {
            // Animates the error view's visual y within its parent to targetY over 150 ms.
            binding.errorView.animate()
                .y(targetY)
                .setDuration(CredentialsView.ANIMATION_DURATION)
                .start()
        }

        internal fun CredentialsView.isFieldUnfilled(primaryPin: LiveData<String?>?, editText: TextInputEditText): Boolean {
            val noFieldRequired = !firstFieldRequired && !secondFieldRequired
            // For example, with no field required, a null primaryPin and an empty field give true;
            // if either field is required the result is always false.
            return noFieldRequired && (primaryPin?.value != null || editText.text?.isEmpty() == true)
        }

        internal fun CredentialsView.playErrorAnimation() {
            val startColor = ContextCompat.getColor(context, R.color.input_layout_hint_focus)
            val endColor = ContextCompat.getColor(context, R.color.input_layout_error)

            // The color runs from the focused hint color to the error color over 200 ms, then
            // reverses once, so one pulse takes 400 ms and ends on the start color.
            ValueAnimator.ofArgb(startColor, endColor).apply {
                addUpdateListener(ErrorColorAnimatorUpdateListener(this@playErrorAnimation))
                duration = 200
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 1
                addListener(ErrorColorAnimatorListener(this@playErrorAnimation))
                start()
            }
        }
    }

    init {
        binding.firstInputLayout.onFocusChangeListener = PrimaryFieldFocusListener(this)
        binding.secondInputLayout.onFocusChangeListener = SecondaryFieldFocusListener(this)
        binding.firstEditText.addTextChangedListener(PrimaryFieldTextWatcher(this))
        binding.secondEditText.addTextChangedListener(SecondaryFieldTextWatcher(this))
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
        binding.firstEditText.setOnEditorActionListener(EditorActionListener(this))
        binding.secondEditText.setOnEditorActionListener(EditorActionListener(this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Captured whenever this view's size changes, including its first layout.
        inputLayoutY = binding.firstInputLayout.y
    }
}
