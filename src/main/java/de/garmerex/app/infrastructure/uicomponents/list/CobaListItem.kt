/*
 * Custom ConstraintLayout list row showing a title, optional body and footer texts, an optional
 * start icon and an optional end action icon. Construction reads XML attributes into a
 * CobaListItemModel and passes it to bind, which callers may also call with their own model. bind
 * hands the model to one helper per part. Each helper writes text, visibility, tint, listeners or
 * accessibility flags to views of a binding that is inflated on first use.
 */
package de.garmerex.app.infrastructure.uicomponents.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.jalrezo.corecomponents.ui.drawable.DrawableLoader
import com.jalrezo.corecomponents.ui.drawable.ResourceDrawableLoader
import com.jalrezo.corecomponents.ui.resources.resolveColor
import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaListItemBinding

/**
 * CobaListItem
 *
 * Contains several text elements (title, body, footer), an icon on
 * the start and an action icon on the end. The action icon has a
 * separate click handling which is independent, so the element can
 * respond to clicks on the action icon.
 *
 */
class CobaListItem : ConstraintLayout {
    /**
     * Every constructor forwards to init. This one passes null attributes, so the title becomes
     * empty text and every optional part is hidden.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        init(attrs, defStyle)
    }

    /**
     * Inflated with attachToParent true on first access, which happens in init through bind, so
     * the layout's views are added as children of this view once.
     */
    private val binding: ComponentCobaListItemBinding by lazy {
        ComponentCobaListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null optional fields hide their view. primaryIconTint is a theme attribute that is resolved
     * to a color at bind time. onActionClick decides whether the action icon is clickable and read
     * by accessibility services.
     */
    data class CobaListItemModel(
        val titleText: StringProvider,
        val bodyText: StringProvider? = null,
        val footerText: StringProvider? = null,
        val primaryIcon: DrawableLoader? = null,
        @AttrRes val primaryIconTint: Int? = R.attr.cobaColorIconDefault,
        @DrawableRes val actionIcon: Int? = null,
        val actionIconAccessibilityContentDescription: StringProvider? = null,
        val onActionClick: (() -> Unit)? = null,
        val onItemClick: (() -> Unit)? = null,
    )

    companion object {
        /**
         * Value that getResourceId returns when an attribute is unset; init turns it into null.
         */
        private const val NO_RESOURCE_ID = -1
        private val TAG = CobaListItem::class.simpleName
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CobaListItem,
            defStyle,
            0
        )

        // The model requires a title, so a missing attribute becomes empty text rather than null.
        val titleText = attributes
            .getString(R.styleable.CobaListItem_cobaListItem_title)
            ?.let { StringProvider.of(it) } ?: StringProvider.of("")

        val bodyText = attributes
            .getString(R.styleable.CobaListItem_cobaListItem_body)
            ?.let { StringProvider.of(it) }

        val footerText = attributes
            .getString(R.styleable.CobaListItem_cobaListItem_footer)
            ?.let { StringProvider.of(it) }

        // Example: with no primaryIcon attribute, getResourceId gives -1 and takeIf yields null.
        // No loader is created, so bindPrimaryIcon hides the icon.
        val primaryIcon = attributes
            .getResourceId(R.styleable.CobaListItem_cobaListItem_primaryIcon, NO_RESOURCE_ID)
            .takeIf { it != NO_RESOURCE_ID }
            ?.let { ResourceDrawableLoader(it) }

        val actionIcon = attributes
            .getResourceId(R.styleable.CobaListItem_cobaListItem_actionIcon, NO_RESOURCE_ID)
            .takeIf { it != NO_RESOURCE_ID }

        // XML sets no tint and no handlers. bind therefore applies no icon tint, and the action
        // icon stays out of accessibility until a model with onActionClick is bound.
        val model = CobaListItemModel(
            titleText = titleText,
            bodyText = bodyText,
            footerText = footerText,
            primaryIcon = primaryIcon,
            primaryIconTint = null,
            actionIcon = actionIcon
        )

        // Recycled once all values are copied into the model, so bind no longer needs the
        // TypedArray.
        attributes.recycle()

        bind(model)
    }

    /**
     * Used by init and by callers. Texts, icons and visibilities are rewritten from the given
     * model, so a row can be rebound with new content.
     */
    fun bind(model: CobaListItemModel) {
        bindView(model = model)
        bindTitle(model = model)
        bindBody(model = model)
        bindFooter(model = model)
        bindPrimaryIcon(model = model)
        bindActionIcon(model = model)
    }

    /**
     * The whole row gets a listener only when onItemClick is set.
     */
    private fun bindView(model: CobaListItemModel) {
        model.onItemClick?.let { onItemClick ->
            binding.root.setOnClickListener2 {
                onItemClick()
            }
        }
    }

    private fun bindTitle(model: CobaListItemModel) {
        binding.cobaListItemTitleText.setText(model.titleText.text(context))
    }

    private fun bindBody(model: CobaListItemModel) {
        binding.cobaListItemBodyText.setText(model.bodyText?.text(context))

        // Visibility follows the provider, not its text, so a provider yielding empty text still
        // shows the view.
        binding.cobaListItemBodyText.isVisible = model.bodyText != null
    }

    private fun bindFooter(model: CobaListItemModel) {
        binding.cobaListItemFooterText.setText(model.footerText?.text(context))

        binding.cobaListItemFooterText.isVisible = model.footerText != null
    }

    /**
     * The tint attribute is resolved against the image view's theme and applied as a single-color
     * ColorStateList. Visibility depends only on primaryIcon, so a tint without an icon stays
     * hidden.
     */
    private fun bindPrimaryIcon(model: CobaListItemModel) {
        val primaryIcon = binding.cobaListItemPrimaryIcon

        model.primaryIcon?.loadDrawable(primaryIcon)

        model.primaryIconTint?.let {
            val color = primaryIcon.context.theme.resolveColor(it)

            primaryIcon.imageTintList = ColorStateList.valueOf(color)
        }

        primaryIcon.isVisible = model.primaryIcon != null
    }

    private fun bindActionIcon(model: CobaListItemModel) {
        val actionIcon = binding.cobaListItemActionIcon
        // With no resource id the drawable is null; setIcon gets null and the view is then hidden.
        val icon = model.actionIcon?.let {
            AppCompatResources.getDrawable(actionIcon.context, it)
        }

        // Update the ActionIconElement
        actionIcon.setIcon(icon)
        actionIcon.isVisible = model.actionIcon != null

        // Manage "Click" behaviour
        // Set the action click listener, but only if required (based on the model information)
        if (model.onActionClick != null) {
            // Set the click listener
            actionIcon.setOnClickListener2 {
                model.onActionClick.invoke()
            }

            // Ensure that the action icon is important for accessibility
            actionIcon.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES

            // An action icon that is clickable must also provide a content description
            if (model.actionIconAccessibilityContentDescription == null) {
                // The click listener stays set even without a description; only a warning is
                // logged.
                Log.w(TAG, "actionIcon is clickable but has no contentDescription.")
            } else {
                actionIcon.contentDescription = model.actionIconAccessibilityContentDescription
                    .text(actionIcon.context)
            }
        } else {
            // Ensure that the action icon is not important for accessibility
            actionIcon.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
