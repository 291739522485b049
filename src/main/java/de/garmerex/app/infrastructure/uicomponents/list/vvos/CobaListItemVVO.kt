/*
 * Wraps a CobaListItemModel so a list item view can be inflated and bound through the
 * ViewValueObject framework. The shared binder inflates the layout unattached and passes the model
 * straight to the contained item view's bind.
 */
package de.garmerex.app.infrastructure.uicomponents.list.vvos

import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentListItemVvoBinding
import de.garmerex.app.infrastructure.uicomponents.list.CobaListItem

class CobaListItemVVO(val model: CobaListItem.CobaListItemModel) : ViewValueObject {

    companion object {
        val VIEW_BINDER = SimpleVVOViewBinding<CobaListItemVVO, ComponentListItemVvoBinding>(
            { inflater, container ->
                ComponentListItemVvoBinding.inflate(inflater, container, false)
            },
            { binding, vvo ->
                binding.cobaListItemVvoItem.bind(vvo.model)
            },
        )
    }

    override val viewBinder = VIEW_BINDER

}
