/*
 * Wraps a CobaCheckableListItem model as a ViewValueObject for lists that render such objects.
 * Every instance hands out the same companion binder, which inflates the layout binding and pushes
 * the model into its checkable list item.
 */
package de.garmerex.app.infrastructure.uicomponents.list

import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaCheckableListItemVvoBinding

class CobaCheckableListItemVVO(
    val model: CobaCheckableListItem.CobaCheckableListItemModel,
) : ViewValueObject {

    companion object {
        /**
         * Inflation does not attach to the parent (false), and bind only calls setModel with the
         * VVO's model.
         */
        private val VIEW_BINDER = SimpleVVOViewBinding<CobaCheckableListItemVVO, ComponentCobaCheckableListItemVvoBinding>(
            inflate = { layoutInflater, viewGroup ->
                ComponentCobaCheckableListItemVvoBinding.inflate(layoutInflater, viewGroup, false)
            },
            bind = { binding, vvo ->
                binding.checkableListItem.setModel(vvo.model)
            },
        )
    }

    override val viewBinder: SimpleVVOViewBinding<CobaCheckableListItemVVO, ComponentCobaCheckableListItemVvoBinding> = VIEW_BINDER
}
