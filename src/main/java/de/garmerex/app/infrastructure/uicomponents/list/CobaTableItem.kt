/*
 * Renders a table row whose label and additional-info text share one color, chosen from the theme
 * according to an enabled flag. Each constructor delegates to the three-argument one, which reads
 * the XML attributes into a CobaTableItemModel and binds it straight away. Calling bindView later
 * with a new model replaces the texts and the color together.
 */
package de.garmerex.app.infrastructure.uicomponents.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrezo.corecomponents.ui.resources.resolveColor
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaTableItemBinding
import de.garmerex.app.infrastructure.uicomponents.util.obtainTypedArrayAndRecycle

class CobaTableItem : ConstraintLayout {

    /**
     * attachToParent is true, so the inflated views become children of this item; it is
     * initialized before the constructor body runs, which bindView relies on.
     */
    private val binding = ComponentCobaTableItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Absent attributes give empty texts and enabled true, so an item created in code starts
        // as an empty enabled row.
        bindView(tableItemModelFrom(context, attrs, defStyleAttr))
    }

    fun bindView(model: CobaTableItemModel): Unit =
        with(binding) {
            tableItemLabel.text = model.label
            tableItemAdditionalInfo.text = model.additionalInfo

            // One color is computed and applied to both texts so they always match the same
            // enabled state.
            getTextColorBasedOnItemState(model.enabled).also { textColor ->
                tableItemLabel.setTextColor(textColor)
                tableItemAdditionalInfo.setTextColor(textColor)
            }
        }

    private fun getTextColorBasedOnItemState(enabled: Boolean): ColorStateList = with(context) {
        // These are theme attributes, not color resources, so the resolved color follows the
        // current theme.
        val colorRes = if (enabled) R.attr.cobaColorTextDefault else R.attr.cobaColorTextDisabled
        ColorStateList.valueOf(theme.resolveColor(colorRes))
    }

    class CobaTableItemModel(val label: String, val additionalInfo: String, val enabled: Boolean)

    companion object {
        private fun tableItemModelFrom(
            context: Context,
            attributeSet: AttributeSet?,
            defStyle: Int
        ): CobaTableItemModel = context
            .obtainTypedArrayAndRecycle(attributeSet, R.styleable.CobaTableItem, defStyle) {
                // getString yields null when the attribute is missing; the empty-string fallback
                // keeps the model's non-null fields valid.
                val label = it.getString(R.styleable.CobaTableItem_CobaTableItem_label) ?: ""
                val additionalInfo = it.getString(R.styleable.CobaTableItem_CobaTableItem_additional_info) ?: ""
                val enabled = it.getBoolean(R.styleable.CobaTableItem_CobaTableItem_enabled, true)
                CobaTableItemModel(label, additionalInfo, enabled)
            }
    }
}
