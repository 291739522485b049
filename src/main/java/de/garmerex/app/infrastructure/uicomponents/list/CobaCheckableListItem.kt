/*
 * Fills one selectable list row from a CobaCheckableListItemModel. setModel sets the label, sub
 * label and image, shows either the radio button or the checkbox, and copies the checked state
 * into that button. It then routes later changes to the model's callback. The card's click
 * listener toggles the same button, so a tap on the card and a direct tap both reach the callback.
 * setModel may be called again with a new model, and it replaces both listeners.
 */
package de.garmerex.app.infrastructure.uicomponents.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.extensions.setTextOrHide

import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaCheckableListItemBinding

/**
 * List row with a label, an optional sub label and image, and a checkbox or radio button. A tap
 * anywhere on the card toggles the button.
 */
class CobaCheckableListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class SelectionType { Checkbox, RadioButton }

    class CobaCheckableListItemModel(
        val label: StringProvider,
        val subLabel: StringProvider? = null,
        @DrawableRes val image: Int? = null,
        val selectionType: SelectionType = SelectionType.Checkbox,
        val isChecked: Boolean = false,
        val onCheckedChange: ((Boolean) -> Unit)? = null
    )

    private val binding = ComponentCobaCheckableListItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: CobaCheckableListItemModel) {
        binding.label.text = model.label.text(context)
        binding.subLabel.setTextOrHide(model.subLabel?.text(context))
        /**
         * Visibility follows the image field. With no image the view is hidden and keeps whatever
         * drawable an earlier model gave it.
         */
        binding.itemImage.isVisible = model.image != null
        model.image?.let { binding.itemImage.setImageResource(it) }

        val isRadio = model.selectionType == SelectionType.RadioButton
        binding.itemRadioButton.isVisible = isRadio
        binding.itemCheckBox.isVisible = !isRadio
        /**
         * Only the visible button gets new listeners. The hidden one keeps any listener from an
         * earlier model of the other selection type, but the card no longer toggles it.
         */
        val button: CompoundButton = if (isRadio) binding.itemRadioButton else binding.itemCheckBox
        // The listener is dropped while the state is set, so binding reports no change.
        button.setOnCheckedChangeListener(null)
        button.isChecked = model.isChecked
        button.setOnCheckedChangeListener { _, checked -> model.onCheckedChange?.invoke(checked) }
        binding.rootCardView.setOnClickListener { button.toggle() }
    }
}
