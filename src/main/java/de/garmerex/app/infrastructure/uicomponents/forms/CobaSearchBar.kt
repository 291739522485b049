/*
 * A search field built from an inflated layout with an edit text, a clear button and a finish
 * action. Its hint and finish label come from XML attributes. The clear button animates in and out
 * as the text becomes non-empty or empty. Callers read the text through searchQuery, replace it
 * with setSearchQuery, and hook into text changes and both button clicks through the public
 * setters. The clear button's visibility follows a TextWatcher registered in init, so text set
 * from code also shows or hides it.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.jalrezo.corecomponents.ui.widgets.extensions.afterTextChanged
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaSearchBarBinding
import de.garmerex.app.infrastructure.uicomponents.util.expandTouchArea
import de.garmerex.app.infrastructure.uicomponents.util.obtainTypedArrayAndRecycle

class CobaSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true makes the layout's views children of this view. Because
     * this runs in the property initializer before init, init can already read the children's
     * layout params.
     */
    private val binding: ComponentCobaSearchBarBinding = ComponentCobaSearchBarBinding
        .inflate(LayoutInflater.from(context), this, true)

    val searchQuery: String
        get() = binding.searchEditText.text.toString()

    init {
        // The edit text's start margin and the divider's top margin become extra touch area around
        // the field, so taps in those margins reach it. Each margin falls back to 0 when the
        // params are not MarginLayoutParams.
        val horizontalMargin = binding.searchEditText.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        }
        val verticalMargin = binding.divider.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        }
        binding.searchEditText.expandTouchArea(
            this@CobaSearchBar,
            paddingStart = horizontalMargin,
            paddingEnd = horizontalMargin,
            paddingTop = verticalMargin,
            paddingBottom = verticalMargin
        )
        // Each field of the result is null when the XML omits that attribute.
        val attributes = attributesFrom(
            context = context,
            attrs = attrs,
            defStyleAttr = defStyleAttr
        )

        // The hint is only overwritten when the attribute is set, so the layout's own hint stays
        // otherwise.
        attributes.hintText?.let { hintText ->
            binding.searchEditText.hint = hintText
        }
        attributes.finishActionText?.let { actionText ->
            binding.actionFinish.text = actionText
        }
        // The finish action is shown only for a non-blank label: null or "  " hides it, "Done"
        // shows it.
        binding.actionFinish.isVisible = attributes.finishActionText?.isNotBlank() == true
        // hide the button because it's only shown when the text input is not empty
        binding.actionClear.isInvisible = true
        setListeners()
    }

    private fun setListeners() {
        binding.actionClear.setOnClickListener2 { binding.searchEditText.text?.clear() }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    // On empty text, the button shrinks to half size and rotates to -45 degrees
                    // over 200 ms. The end action then hides it and restores scale and rotation,
                    // so the next show starts at full size and upright.
                    binding.actionClear.animate()
                        .rotation(-45f)
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(200)
                        .setInterpolator(FastOutLinearInInterpolator())
                        .withEndAction(Runnable {
                            binding.actionClear.isInvisible = true
                            binding.actionClear.scaleX = 1f
                            binding.actionClear.scaleY = 1f
                            binding.actionClear.rotation = 0f
                        })
                        .start()
                } else {
                    // A running hide animation is cancelled and scale and rotation are restored
                    // before the button is shown.
                    binding.actionClear.animate().cancel()
                    binding.actionClear.scaleX = 1f
                    binding.actionClear.scaleY = 1f
                    binding.actionClear.rotation = 0f
                    binding.actionClear.isVisible = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * This registers a further listener beside the internal watcher, and it receives the new text
     * after each change.
     */
    fun doAfterSearchQueryChanged(listener: (CharSequence) -> Unit) =
        binding.searchEditText.afterTextChanged { _, newText ->
            listener(newText)
        }

    fun setOnFinishSearchClicked(callback: () -> Unit) =
        binding.actionFinish.setOnClickListener2 { callback() }

    /**
     * The callback runs before the text is cleared, so it can still read the old query through
     * searchQuery. Clearing afterwards starts the hide animation.
     */
    fun setOnClearSearchClicked(callback: () -> Unit) = binding.actionClear.setOnClickListener2 {
        callback()
        binding.searchEditText.text?.clear()
    }

    fun openKeyboard() = binding.searchEditText.forceShowInputMethod()

    fun setSearchQuery(query: String?) {
        // A null query becomes an empty string, which also hides the clear button.
        binding.searchEditText.setText(query ?: "")
    }

    /**
     * These are the raw strings read from the CobaSearchBar styleable, either of which may be
     * null.
     */
    class Attributes(
        val hintText: String?,
        val finishActionText: String?,
    )

    companion object {
        /**
         * This reads the hint and finish label from the CobaSearchBar styleable, using
         * defStyleAttr for style defaults.
         */
        private fun attributesFrom(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
        ): Attributes {
            return context.obtainTypedArrayAndRecycle(
                attrs,
                R.styleable.CobaSearchBar,
                defStyleAttr
            ) { typedArray ->
                Attributes(
                    hintText = typedArray.getString(R.styleable.CobaSearchBar_searchBar_hint),
                    finishActionText = typedArray.getString(R.styleable.CobaSearchBar_searchBar_finish_action)
                )
            }
        }
    }
}
