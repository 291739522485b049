/*
 * Builds a bottom tab bar of item views around a center action button. bind() removes earlier item
 * views, sets up or hides the center button, inflates one item per start and end action, and lays
 * them out with ConstraintSets. Start items sit between the parent's left edge and the button; end
 * items sit between the button and the parent's right edge. Each item's view id is its action id,
 * and activeActionId picks which item gets the bold, active-colored style. Once the binding is
 * cleared on detach, all layout and styling steps do nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.jalrezo.corecomponents.ui.resources.resolveColor
import com.jalrezo.corecomponents.ui.text.StringProvider
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import de.garmerex.app.infrastructure.core.api.navigation.tabbar.TabBarData
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaTabBarBinding
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaTabBarItemBinding

class CobaTabBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable so it can be dropped in onDetachedFromWindow; every use goes through ?., so a null
     * binding turns each step into a no-op.
     */
    private var binding: ComponentCobaTabBarBinding?

    init {
        binding = ComponentCobaTabBarBinding.inflate(LayoutInflater.from(context), this, true)

        if (isInEditMode) {
            setupViewForEditMode()
        }
    }

    /**
     * The setter restyles all items on every assignment, even when the value is unchanged. A null
     * value or an id that matches no item leaves every item inactive.
     */
    var activeActionId: Int? = null
        set(value) {
            field = value
            updateActiveAction()
        }

    override fun onDetachedFromWindow() {
        // Once null, later bind calls and active-state changes no longer touch any views.
        binding = null
        super.onDetachedFromWindow()
    }

    /**
     * Order matters. Old items go first so a second bind does not duplicate them. The center
     * button is set up before the items, whose chains attach to its id. The active id is set last,
     * so the newly created items exist when they are restyled.
     */
    fun bind(data: TabBarData, activeActionId: Int) {

        removeActionItems()

        prepareCenterActionButton(data.centerAction)

        prepareActionItems(
            data.startActions,
            data.endActions
        )

        this.activeActionId = activeActionId
    }

    private fun prepareActionItems(
        startActions: List<TabBarData.TabBarAction>,
        endActions: List<TabBarData.TabBarAction>
    ) {
        // mapNotNull drops items for which createActionView returned null, which happens only when
        // the binding is gone.
        val startActionViews = startActions.mapNotNull { action ->
            createActionView(action)
        }

        val endActionViews = endActions.mapNotNull { action ->
            createActionView(action)
        }

        // addBasicConstraints adds the views to the container. The chain steps after it clone the
        // container, so they need those views already present.
        addBasicConstraints(startActionViews + endActionViews)
        addStartChainConstraints(startActionViews)
        addEndChainConstraints(endActionViews)
    }

    private fun addBasicConstraints(actionViews: List<ConstraintLayout>) {
        binding?.root?.let { container ->

            ConstraintSet().apply {
                // Cloning keeps the constraints of the existing children, such as the center
                // button, so applyTo does not reset them.
                clone(container)

                actionViews.forEach { view ->
                    container.addView(view)

                    // 0 is MATCH_CONSTRAINT_SPREAD, so the width fills the space between the
                    // item's horizontal constraints. 1 is MATCH_CONSTRAINT_WRAP, so the height
                    // wraps its content but stays inside the top and bottom constraints.
                    constrainDefaultWidth(view.id, 0)
                    constrainDefaultHeight(view.id, 1)

                    // Tying both the top and the bottom to the parent, with equal dimension03
                    // margins, centers each item vertically.
                    connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    setMargin(
                        view.id,
                        ConstraintSet.TOP,
                        resources.getDimensionPixelSize(R.dimen.dimension03)
                    )
                    setMargin(
                        view.id,
                        ConstraintSet.BOTTOM,
                        resources.getDimensionPixelSize(R.dimen.dimension03)
                    )
                }

                applyTo(container)
            }
        }
    }

    private fun removeActionItems() {
        // Treats every direct ConstraintLayout child of the root as an item view, so only item
        // views may be of that type.
        binding?.root?.apply {
            // Copy first: removing while iterating the live children would skip items
            children.filterIsInstance<ConstraintLayout>()
                .toList()
                .forEach { view ->
                    removeView(view)
                }
        }
    }

    private fun updateActiveAction() {
        binding?.root?.apply {
            // Binds each ConstraintLayout child as an item layout. This relies on every such child
            // having been inflated by createActionView.
            children.filterIsInstance<ConstraintLayout>()
                .forEach { view ->

                    val itemBinding = ComponentCobaTabBarItemBinding.bind(view)

                    if (view.id == activeActionId) {
                        applyActiveState(itemBinding)
                    } else {
                        applyInactiveState(itemBinding)
                    }
                }
        }
    }

    private fun applyInactiveState(itemBinding: ComponentCobaTabBarItemBinding) {
        // The text appearance is applied before the color, so the explicit inactive color wins
        // over any color the style sets.
        itemBinding.cTabBarItemTitle.setTextAppearance(R.style.TextAppearance_CoBa_Caption)
        itemBinding.cTabBarItemTitle.setTextColor(
            resolveColor(
                context.theme,
                R.attr.cobaColorTextBottomnavInactive
            )
        )

        itemBinding.cTabBarItemIcon.isSelected = false
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same icon resource. Setting the drawable again refreshes the view.
        itemBinding.cTabBarItemIcon.drawable.mutate().also { drawable ->
            drawable.setTint(
                resolveColor(
                    context.theme,
                    R.attr.cobaColorIconBottomnavInactive
                )
            )
            itemBinding.cTabBarItemIcon.setImageDrawable(drawable)
        }
    }

    private fun applyActiveState(itemBinding: ComponentCobaTabBarItemBinding) {
        // Mirrors applyInactiveState, using the bolder caption style and the active color
        // attributes.
        itemBinding.cTabBarItemTitle.setTextAppearance(R.style.TextAppearance_CoBa_Caption_Bolder)
        itemBinding.cTabBarItemTitle.setTextColor(
            resolveColor(
                context.theme,
                R.attr.cobaColorTextBottomnavActive
            )
        )

        itemBinding.cTabBarItemIcon.isSelected = true
        itemBinding.cTabBarItemIcon.drawable.mutate().also { drawable ->
            drawable.setTint(
                resolveColor(
                    context.theme,
                    R.attr.cobaColorIconBottomnavActive
                )
            )
            itemBinding.cTabBarItemIcon.setImageDrawable(drawable)
        }
    }

    private fun prepareCenterActionButton(centerActionData: TabBarData.CenterActionData?) {
        binding?.apply {
            // With no center action the button is hidden. Its id still anchors the item chains.
            if (centerActionData != null) {
                cTabBarCenterActionButton.setIcon(
                    AppCompatResources.getDrawable(
                        context,
                        centerActionData.iconRes
                    )
                )

                cTabBarCenterActionButton.setOnClickListener {
                    centerActionData.clickListener.invoke()
                }
            } else {
                cTabBarCenterActionButton.visibility = View.GONE
            }
        }
    }

    /**
     * Chains the start items from the parent's left edge to the left edge of the center button.
     */
    private fun addStartChainConstraints(actionViews: List<ConstraintLayout>) {

        binding?.cTabBarCenterActionButton?.let { actionButton ->
            val actionButtonId = actionButton.id
            // This returns from the whole function, not only from the let block, so an empty list
            // adds no constraints.
            if (actionViews.isEmpty()) return

            val firstItemId = actionViews.first().id
            val lastItemId = actionViews.last().id

            ConstraintSet().apply {
                clone(binding?.root)

                // The outer edge gets dimension05 and the edge facing the button gets dimension06.
                // addEndChainConstraints uses the same two values the other way round.
                setMargin(
                    firstItemId,
                    ConstraintSet.LEFT,
                    resources.getDimensionPixelSize(
                        R.dimen.dimension05
                    )
                )

                setMargin(
                    lastItemId,
                    ConstraintSet.RIGHT,
                    resources.getDimensionPixelSize(
                        R.dimen.dimension06
                    )
                )

                // Two or more items form a spread chain. For example, two items each take an equal
                // share of the space between the parent's left edge and the button. A single item
                // cannot form a chain, so both of its sides are connected directly, and its spread
                // width then fills the whole gap.
                if (actionViews.size > 1) {
                    createHorizontalChain(
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        actionButtonId,
                        ConstraintSet.LEFT,
                        actionViews.map { it.id }.toIntArray(),
                        null,
                        ConstraintSet.CHAIN_SPREAD
                    )
                } else {
                    connect(firstItemId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    connect(firstItemId, ConstraintSet.RIGHT, actionButtonId, ConstraintSet.LEFT)
                }

                applyTo(binding?.root)
            }
        }
    }

    /**
     * The mirror of addStartChainConstraints: the items are chained from the right edge of the
     * button to the parent's right edge.
     */
    private fun addEndChainConstraints(actionViews: List<ConstraintLayout>) {
        binding?.cTabBarCenterActionButton?.let { actionButton ->
            val actionButtonId = actionButton.id
            if (actionViews.isEmpty()) return

            val firstItemId = actionViews.first().id
            val lastItemId = actionViews.last().id

            ConstraintSet().apply {
                clone(binding?.root)

                setMargin(
                    firstItemId,
                    ConstraintSet.LEFT,
                    resources.getDimensionPixelSize(
                        R.dimen.dimension06
                    )
                )

                setMargin(
                    lastItemId,
                    ConstraintSet.RIGHT,
                    resources.getDimensionPixelSize(
                        R.dimen.dimension05
                    )
                )

                if (actionViews.size > 1) {
                    createHorizontalChain(
                        actionButtonId,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        actionViews.map { it.id }.toIntArray(),
                        null,
                        ConstraintSet.CHAIN_SPREAD
                    )
                } else {
                    connect(firstItemId, ConstraintSet.LEFT, actionButtonId, ConstraintSet.RIGHT)
                    connect(firstItemId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                }

                applyTo(binding?.root)
            }
        }
    }

    /**
     * Returns null only when the binding is gone. The view is inflated with attachToRoot false and
     * is added to the container later, in addBasicConstraints.
     */
    private fun createActionView(action: TabBarData.TabBarAction): ConstraintLayout? {
        binding?.root?.let { parentLayout ->
            val drawable: Drawable? = AppCompatResources.getDrawable(
                context,
                action.iconRes
            )?.mutate()
            val itemBinding =
                ComponentCobaTabBarItemBinding.inflate(
                    LayoutInflater.from(context),
                    parentLayout,
                    false
                )
                    .apply {

                        cTabBarItemTitle.text = action.title.text(context)
                        cTabBarItemIcon.setImageDrawable(drawable)

                        // The action id becomes the view id. Constraints and active matching both
                        // go by this id, so action ids must be unique and must differ from the ids
                        // of the other children.
                        root.id = action.id
                        // MATCH_CONSTRAINT in both directions hands sizing over to the
                        // ConstraintSet defaults set in addBasicConstraints.
                        root.layoutParams = LayoutParams(
                            LayoutParams.MATCH_CONSTRAINT,
                            LayoutParams.MATCH_CONSTRAINT
                        )
                        root.setOnClickListener2 {
                            // The item restyles itself as active before the caller's listener
                            // runs.
                            activeActionId = root.id
                            action.clickListener.invoke()
                        }
                    }
            return itemBinding.root
        }
        return null
    }

    // Sample content for the layout editor preview
    private fun setupViewForEditMode() {
        // The same generated id is used for the first start item and as the active id, so the
        // preview shows "Finance" as selected.
        val activeActionId = generateViewId()
        bind(
            TabBarData(
                centerAction = TabBarData.CenterActionData(
                    R.drawable.ic_search_24x24,
                    {}
                ),
                startActions = listOf(
                    TabBarData.TabBarAction(
                        id = activeActionId,
                        title = StringProvider.of("Finance"),
                        iconRes = R.drawable.ic_clear_24x24,
                        {}
                    ),
                    TabBarData.TabBarAction(
                        id = generateViewId(),
                        title = StringProvider.of("Explore"),
                        iconRes = R.drawable.ic_exclamation_black_24x25,
                        {}
                    )
                ),
                endActions = listOf(
                    TabBarData.TabBarAction(
                        id = generateViewId(),
                        title = StringProvider.of("Services"),
                        iconRes = R.drawable.ic_chevron_down_24x24,
                        {}
                    ),
                    TabBarData.TabBarAction(
                        id = generateViewId(),
                        title = StringProvider.of("Profile"),
                        iconRes = R.drawable.ic_request_24x24,
                        {}
                    )
                )
            ),
            activeActionId
        )
    }
}
