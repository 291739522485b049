/*
 * Describes a status row and renders it through one CobaStatusModel. On bind, the label and
 * optional extra info are resolved with the view's context. They are merged into a single text,
 * which is passed with the type and icon to bindStatus.
 */
package de.garmerex.app.infrastructure.uicomponents.forms.vvos

import androidx.annotation.DrawableRes

import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject

import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaStatusViewVvoBinding
import de.garmerex.app.infrastructure.uicomponents.forms.CobaStatusView

class CobaStatusViewVVO(
    val type: CobaStatusView.Type,
    val label: StringProvider,
    val additionalInfo: StringProvider? = null,
    @DrawableRes val iconResource: Int = -1,
) : ViewValueObject {

    override val viewBinder = VIEW_BINDER

    companion object {

        val VIEW_BINDER = SimpleVVOViewBinding<CobaStatusViewVVO, ComponentCobaStatusViewVvoBinding>(
            inflate = { inflater, container ->
                ComponentCobaStatusViewVvoBinding.inflate(inflater, container, false)
            },
            bind = { binding, item ->
                val label = item.label.text(binding.root.context)
                val additionalInfo = item.additionalInfo?.text(binding.root.context)?.takeIf { it.isNotBlank() }

                binding.root.bindStatus(
                    CobaStatusView.CobaStatusModel(
                        type = item.type,
                        label = listOfNotNull(label, additionalInfo)
                            .joinToString(" · "),
                        iconResource = item.iconResource,
                    )
                )
            }
        )
    }
}
