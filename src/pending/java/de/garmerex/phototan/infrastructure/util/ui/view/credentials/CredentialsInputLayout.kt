/*
 * Restyles a Material text input layout with square corners and animates the input text between a
 * large and a small size as focus changes. addView strips any EditText child's background and
 * attaches focus, text and touch listeners to it. The companion's updateHelperText reads the
 * public flags to choose the focused or unfocused state. Those two states toggle the hint, start
 * the size animation and swap the right-hand drawable. setError only stores its text, which a
 * later focused update may show through setHelperText.
 */
package de.garmerex.phototan.infrastructure.util.ui.view.credentials

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.navigation.ui.R

import com.garmerex.photoTAN.CredentialsFocusChangeListener
import com.garmerex.photoTAN.CredentialsTextWatcher
import com.garmerex.photoTAN.CredentialsTouchListener
import com.garmerex.photoTAN.TextAppearanceAnimatorListener
import com.garmerex.photoTAN.TextSizeUpdateListener
import com.google.android.material.textfield.TextInputLayout

class CredentialsInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    @JvmField
    var helperText: String? = null
    @JvmField
    var focused: Boolean = false
    @JvmField
    var helperVisible: Boolean = false
    @JvmField
    var errorActive: Boolean = false

    /**
     * getDimension yields pixels, so these compare directly with EditText.textSize.
     */
    private val hintSizeLarge: Float
    private val hintSizeSmall: Float

    /**
     * Tolerance in pixels before the input text size gets animated
     */
    private val animationOffset = 1

    init {
        setBoxCornerRadii(0f, 0f, 0f, 0f)
        setHintTextAppearance(2131755781)

        // Text sizes the input text is animated between
        hintSizeLarge = getTextSizeOfTextAppearance(2131755787)
        hintSizeSmall = getTextSizeOfTextAppearance(2131755789)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        // Only EditText children are wired; other children are added unchanged.
        if (child is EditText) {
            child.background = null
            child.onFocusChangeListener = CredentialsFocusChangeListener(this, child)

            child.addTextChangedListener(CredentialsTextWatcher(this))
            child.setOnTouchListener(CredentialsTouchListener(this, child))
        }
    }

    /**
     * Reads android:textSize from a text appearance style as pixels, returning 0 if the style
     * doesn't set it.
     */
    private fun getTextSizeOfTextAppearance(resId: Int): Float {
        val textAppearance = context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.textSize))
        val textSize = textAppearance.getDimension(0, 0f)
        textAppearance.recycle()
        return textSize
    }

    /**
     * This override doesn't call super, so the layout shows no error of its own. The text is kept
     * for updateHelperText, and a null argument clears it.
     */
    override fun setError(errorText: CharSequence?) {
        helperText = errorText?.toString()
        errorActive = false
    }

    /**
     * Animates from textSizeBefore to textSizeAfter over 150 ms. Both listeners receive the input,
     * and the second one also receives resId.
     */
    private fun animate(input: EditText, textSizeBefore: Float, textSizeAfter: Float, resId: Int) {
        val animator = ValueAnimator.ofFloat(textSizeBefore, textSizeAfter)

        animator.apply {
            duration = 150
            addUpdateListener(TextSizeUpdateListener(input))
            addListener(TextAppearanceAnimatorListener(input, resId))
            start()
        }
    }

    private fun setHelperRightDrawable(resId: Int) {
        editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, resId), null)
    }

    private fun showFocusedState() {
        editText?.let {
            // Grows only when the text is more than the 1 px tolerance below the large size. With
            // hintSizeLarge 48, a size of 47.5 is left alone and 40 animates. The animation starts
            // at hintSizeSmall, not at the current size.
            if (it.textSize + animationOffset < hintSizeLarge) {
                animate(it, hintSizeSmall, hintSizeLarge, 2131755787)
            }
        }
        isHintEnabled = true

        if (editText?.text?.isEmpty() == true) {
            editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            setHelperRightDrawable(2131165458)
        }
    }

    private fun showUnfocusedState() {
        editText?.let {
            // The hint stays only for an empty field, and the text shrinks only when it is more
            // than 1 px above hintSizeSmall.
            isHintEnabled = it.text.isEmpty()
            if (it.textSize - animationOffset > hintSizeSmall) {
                animate(it, hintSizeLarge, hintSizeSmall, 2131755789)
            }
        }

        // The unfocused drawable appears only when stored helper text exists and the field has
        // text.
        if (helperText != null && editText?.text?.isNotEmpty() == true) {
            setHelperRightDrawable(2131165485)
        } else {
            editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        isHelperTextEnabled = false
    }

    companion object {
        private const val DEFAULT_MODE = 2

        /**
         * The branches cover all four combinations of focused and helperText. The unfocused
         * branches record helperVisible before hiding the helper; the focused ones may set the
         * helper text first.
         */
        fun updateHelperText(layout: CredentialsInputLayout) {
            with(layout) {
                if (!focused && helperText == null) {
                    // Nothing stored that could be shown on the next focus
                    helperVisible = false
                    showUnfocusedState()
                } else if (!focused && helperText != null) {
                    // Remember whether the stored text is shown again on the next focus
                    helperVisible = editText?.text?.toString()?.isNotEmpty() == true
                    showUnfocusedState()
                } else if (focused && helperText == null) {
                    setHelperText(null)
                    showFocusedState()
                } else if (focused && helperText != null) {
                    // errorActive is checked first, so it wins over helperVisible. If both are
                    // false, the current helper text is left as it is.
                    when {
                        // Hide the stored helper text
                        errorActive -> setHelperText(null)

                        // Restore the stored helper text
                        helperVisible -> setHelperText(helperText)
                    }

                    showFocusedState()
                }
            }
        }

        fun isFieldFocused(layout: CredentialsInputLayout) = layout.focused

        fun isErrorActive(layout: CredentialsInputLayout) = layout.errorActive
    }
}
