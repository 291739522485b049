/*
 * Renders an ActionItem into an inflated action-item layout. The shared VIEW_BINDER inflates the
 * layout and passes each binding and model to bindView. bindView hides the three content views and
 * sets the title, enabled state and click handler. It then shows only the content view that
 * matches the item's subtype. Nothing is kept between binds except the listener on the border
 * view.
 */
package de.garmerex.app.infrastructure.uicomponents.list.actionmenu

import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import com.jalrezo.corecomponents.ui.app.getThemeColor
import com.jalrezo.corecomponents.ui.widgets.SimpleVVOViewBinding
import com.jalrezo.corecomponents.ui.widgets.ViewValueObject
import com.jalrezo.corecomponents.ui.widgets.ViewValueObjectBinder
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaActionItemBinding

class CobaActionVVO(val item: ActionItem) : ViewValueObject {
    companion object {
        /**
         * One binder instance is shared by every CobaActionVVO. Inflating with false lets the
         * parent container, not the inflater, decide when the view is attached.
         */
        val VIEW_BINDER = SimpleVVOViewBinding<CobaActionVVO, ComponentCobaActionItemBinding>(
            { layoutInflater, viewGroup ->
                ComponentCobaActionItemBinding.inflate(layoutInflater, viewGroup, false)
            },
            ::bindView
        )

        private fun bindView(binding: ComponentCobaActionItemBinding, model: CobaActionVVO) {
            val item = model.item
            binding.apply {
                // Hiding all three content views first matters when a binding is bound again for
                // another subtype, since otherwise an earlier icon, image or initials view would
                // stay visible beside the new one.
                resetView()
                setupTitle(item)
                applyEnabledState(binding, item)
                setupClickListener(binding, item)
                when (item) {
                    is ActionItem.Image -> bindImageItem(binding, item)
                    is ActionItem.Icon -> bindIconItem(binding, item)
                    is ActionItem.Initials -> bindInitialsItem(binding, item)
                }
            }
        }

        private fun ComponentCobaActionItemBinding.resetView() {
            cActionItemIcon.isVisible = false
            cActionItemImage.isVisible = false
            cActionItemInitials.isVisible = false
        }

        private fun ComponentCobaActionItemBinding.setupTitle(item: ActionItem) {
            cActionItemTitle.text = item.title.text(root.context)
        }

        private fun applyEnabledState(binding: ComponentCobaActionItemBinding, item: ActionItem) {
            with(binding) {
                listOf(
                    cActionItemTitle,
                    cActionItemInitials,
                    cActionItemImage,
                    cActionItemBorder,
                    cActionItemIcon
                ).forEach { view ->
                    view.isEnabled = item.enabled
                }
            }
        }

        private fun setupClickListener(binding: ComponentCobaActionItemBinding, item: ActionItem) {
            binding.cActionItemBorder.setOnClickListener2 {
                // Clicks on a disabled item are ignored here rather than by removing the listener,
                // so rebinding never has to clear it.
                if (item.enabled) item.onItemClicked()
            }
        }

        private fun bindImageItem(
            binding: ComponentCobaActionItemBinding,
            item: ActionItem.Image
        ) {
            binding.cActionItemImage.apply {
                isVisible = true
                // Clips the picture to the shape of the image view's background, so the drawable
                // follows that outline instead of its own rectangle.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
            }
            item.image.loadDrawable(binding.cActionItemImage)
        }

        private fun bindIconItem(binding: ComponentCobaActionItemBinding, item: ActionItem.Icon) {
            val context = binding.root.context
            binding.cActionItemIcon.apply {
                isVisible = true
                item.icon.loadDrawable(this)
                // The tint comes from a theme attribute resolved through the view's context, so
                // the colour follows the current theme. The attribute is picked from the same
                // enabled flag applied to the views above.
                val titleColorRes = if (item.enabled) {
                    R.attr.cobaColorIconDefault
                } else {
                    R.attr.cobaColorIconDisabled
                }
                val color = context.getThemeColor(titleColorRes)
                setColorFilter(color)
            }
        }

        private fun bindInitialsItem(
            binding: ComponentCobaActionItemBinding,
            item: ActionItem.Initials
        ) {
            binding.cActionItemInitials.apply {
                val context = binding.root.context
                isVisible = true
                text = item.initials.text(context)
            }
        }
    }

    override val viewBinder: ViewValueObjectBinder<out ViewValueObject> = VIEW_BINDER
}
