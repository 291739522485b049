/*
 * Describes a section header as a label and a header type. A shared binder inflates the header
 * layout unattached and, on bind, sets the resolved label text and the header type on the root
 * view.
 */
package de.garmerex.app.infrastructure.uicomponents.forms.vvos

import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaSectionHeaderVvoBinding
import de.garmerex.app.infrastructure.uicomponents.forms.CobaSectionHeader

class CobaSectionHeaderVVO(
    val label: StringProvider,
    private val type: CobaSectionHeader.Type = CobaSectionHeader.Type.Section,
) : ViewValueObject {

    /**
     * The explicit generic type ties this binder to this item class and its binding.
     */
    override val viewBinder: SimpleVVOViewBinding<CobaSectionHeaderVVO, ComponentCobaSectionHeaderVvoBinding> = VIEW_BINDER

    companion object {

        val VIEW_BINDER = SimpleVVOViewBinding<CobaSectionHeaderVVO, ComponentCobaSectionHeaderVvoBinding>(
            inflate = { inflater, container ->
                ComponentCobaSectionHeaderVvoBinding.inflate(inflater, container, false)
            },
            bind = { binding, item ->
                binding.root.apply {
                    text = item.label.text(context)
                    // When callers omit the type, the constructor default of Section is applied
                    // here.
                    setHeaderType(item.type)
                }
            }
        )
    }
}
