/*
 * Describes a secondary form button as a value object that a shared view binder renders. The
 * binder inflates the button layout without attaching it to the container. On bind, it applies the
 * item's enabled flag, loading state, resolved text and click handler to the root button.
 */
package de.garmerex.app.infrastructure.uicomponents.forms.vvos

import android.view.View

import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2

import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaSecondaryButtonVvoBinding
import de.garmerex.app.infrastructure.uicomponents.forms.CobaButton

/**
 * Binds text, enabled and loading state and the click handler to the [CobaButton] of
 * [ComponentCobaSecondaryButtonVvoBinding].
 */
class CobaSecondaryButtonVVO(
    private val text: StringProvider,
    private val isEnabled: Boolean = true,
    private val isLoading: Boolean = false,
    val onClick: (View) -> Unit,
) : ViewValueObject {

    /**
     * Every instance returns the same companion binder, so all items of this type share one
     * inflate and bind pair.
     */
    override val viewBinder = VIEW_BINDER

    companion object {

        /**
         * Inflation passes false for attaching to the parent, so whoever owns the container adds
         * the view.
         */
        val VIEW_BINDER = SimpleVVOViewBinding<CobaSecondaryButtonVVO, ComponentCobaSecondaryButtonVvoBinding>(
            inflate = { inflater, container ->
                ComponentCobaSecondaryButtonVvoBinding.inflate(inflater, container, false)
            },
            bind = { binding, item ->
                binding.root.apply {
                    isEnabled = item.isEnabled
                    setLoadingState(item.isLoading)
                    // Text is resolved from the StringProvider at bind time using the view's
                    // context, so no context is needed when the item is built.
                    text = item.text.text(context)
                    // Binding again replaces the click handler with the current item's lambda.
                    setOnClickListener2(item.onClick)
                }
            }
        )
    }
}
