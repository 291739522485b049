/*
 * Turns a label and lines of additional info into a table item model and binds it to the inflated
 * layout's root view.
 */
package de.garmerex.app.infrastructure.uicomponents.list.vvos

import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaTableItemVvoBinding
import de.garmerex.app.infrastructure.uicomponents.list.CobaTableItem

open class CobaTableItemVVO(val label: StringProvider, val additionalInfo: List<StringProvider>, val enabled: Boolean = true) : ViewValueObject {

    companion object {
        /**
         * Text is resolved against the root view's context at bind time. Additional info lines are
         * joined with newlines, so two entries A and B show as A, a line break, then B.
         */
        val VIEW_BINDER = SimpleVVOViewBinding<CobaTableItemVVO, ComponentCobaTableItemVvoBinding>(
            { inflater, container ->
                ComponentCobaTableItemVvoBinding.inflate(inflater, container, false)
            },
            { binder, vvo ->
                val model = CobaTableItem.CobaTableItemModel(
                    vvo.label.text(binder.root.context).toString(),
                    vvo.additionalInfo.joinToString("\n") { it.text(binder.root.context) },
                    vvo.enabled
                )
                binder.root.bindView(model)
            }
        )
    }

    override val viewBinder = VIEW_BINDER

}
