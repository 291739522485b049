/*
 * Wraps a toggle button and a label from an inflated layout. init applies the enabled, checked and
 * label attributes from XML. Enabled state, checked state, label text and the change listener are
 * forwarded to the inner views. The binding is dropped on detach and rebuilt lazily from the first
 * child, so every access goes through its getter.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaToggleBinding

class CobaToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * This is nulled on detach and bound again to the inflated layout on its next use.
     */
    private var binding: ComponentCobaToggleBinding? =
        ComponentCobaToggleBinding.inflate(LayoutInflater.from(context), this, true)
        get() = field ?: ComponentCobaToggleBinding.bind(getChildAt(0)).also { field = it }

    var isChecked: Boolean
        get() = binding?.toggleButton?.isChecked ?: true
        set(value) {
            binding?.toggleButton?.isChecked = value
        }

    init {
        init(attrs, defStyle)
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isEnabled is read back after super, so both children mirror the state the view actually
        // holds.
        binding?.toggleButton?.isEnabled = isEnabled
        binding?.toggleLabel?.isEnabled = isEnabled
    }

    /**
     * It registers the listener on the toggle button, also after a detach.
     */
    fun setOnCheckedChangeListener(listener: (CobaToggle, Boolean) -> Unit): Unit? =
        binding?.toggleButton?.setOnCheckedChangeListener { _, isChecked -> listener(this, isChecked) }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // defStyle is passed as the default style resource, with no default style attribute.
        // Enabled and checked default to true and the label to empty. The typed array is recycled
        // once all three values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CobaToggle, 0, defStyle)
        isEnabled = typedArray.getBoolean(R.styleable.CobaToggle_cobaToggle_enabled, true)
        isChecked = typedArray.getBoolean(R.styleable.CobaToggle_cobaToggle_checked, true)
        setLabel(typedArray.getString(R.styleable.CobaToggle_cobaToggle_label).orEmpty())
        typedArray.recycle()
    }

    fun setLabel(label: CharSequence) {
        binding?.toggleLabel?.text = label
    }
}
