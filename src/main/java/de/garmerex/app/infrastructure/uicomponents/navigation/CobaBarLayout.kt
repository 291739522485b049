package de.garmerex.app.infrastructure.uicomponents.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import com.jalrezo.corecomponents.ui.widgets.extensions.setVisibleOrGone
import de.garmerex.app.infrastructure.core.api.navigation.NavBarAction
import de.garmerex.app.infrastructure.core.api.navigation.NavBarUpdateOperation
import de.garmerex.app.infrastructure.core.api.navigation.tabbar.NavBarData
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.forms.CobaButton
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextLink
import de.garmerex.app.infrastructure.uicomponents.media.CobaAnimationView

/**
 * The main layout of the CobaBar
 */
class CobaBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // The view of the dismiss action
    private lateinit var dismissView: View

    // The view of the empty space in the center
    private lateinit var spaceView: View

    init {
        // Specifying the orientation of the layout
        orientation = HORIZONTAL

        // Specifying the gravity of the layout
        gravity = Gravity.CENTER_VERTICAL

        // Specifying the background of the layout
        setBackgroundResource(R.drawable.coba_bkg_nav_bar)

        // Layout editor preview only: a sample icon action with id 0 followed by the center space.
        // This also sets dismissView and spaceView, which later calls rely on.
        if (isInEditMode) {
            addStartAction(
                NavBarAction.IconAction(
                    0,
                    R.drawable.ic_clear_24x24,
                    listener = {

                    },
                ),
            )
            addCenterSpaceView()
        }
    }

    /**
     * Add the start item of the navigation bar
     *
     * @param startNavBarAction Action which should appear at the beginning of the [CobaBarLayout]
     */
    private fun addStartAction(
        startNavBarAction: NavBarAction,
    ) {
        // Kept so setLoadingState can leave this one view clickable while an action is loading.
        dismissView = createNavItemView(
            context,
            startNavBarAction,
            startMargin = null,
            endMargin = null,
        )
        addView(
            dismissView,
        )
    }

    private fun addAdditionalStartActions(
        additionalStartNavBarActions: List<NavBarAction>,
    ) {
        additionalStartNavBarActions.forEach { navBarAction ->
            addView(
                createNavItemView(
                    context,
                    navBarAction,
                    startMargin = DIMENSION_ICON_ACTION_SPACE,
                    endMargin = null,
                ),
            )
        }
    }

    private fun addEndActions(
        endNavBarActions: List<NavBarAction>,
    ) {
        val firstAction = endNavBarActions.firstOrNull()
        val lastAction = endNavBarActions.lastOrNull()

        // A non-primary text link as the last end action gets a zero-width trailing space, so it
        // reaches the bar's edge. An empty list gives false and keeps the full protection padding.
        val onLeftSideBeyondLayout = when (lastAction) {
            is NavBarAction.TextAction -> !lastAction.primary
            else -> false
        }

        // Drawing the end actions in list order
        endNavBarActions.forEach { startNavBarAction ->
            addView(
                createNavItemView(
                    context,
                    startNavBarAction,
                    startMargin = if (startNavBarAction == firstAction) DIMENSION_ICON_ACTION_SPACE else DIMENSION_ICON_ACTION_SPACE,
                    endMargin = null,
                ),
            )
        }

        // Adding the protection space to the content at the end
        addView(
            createSpaceItem(
                context,
                widthRes = if (onLeftSideBeyondLayout) {
                    null
                } else {
                    DIMENSION_HORIZONTAL_CONTENT_PROTECTION
                },
            ),
        )
    }

    /**
     * Add a center space view. That can be used to fill the bar correctly
     */
    private fun addCenterSpaceView() {
        // Weight 1 makes this space take all width left over, which pushes the end actions to the
        // right edge. Its id lets addItemBeforeSpace find the insertion point.
        spaceView = createSpaceItem(
            context,
            viewId = R.id.coba_nav_bar_id_empty_space,
            weight = 1f,
        )

        addView(spaceView)
    }

    /**
     * Binds the items of the navigation in order to display the internal.
     *
     * @param data The [NavBarData]
     */
    fun bindItems(data: NavBarData) {
        // Removing all again
        removeAllViews()

        // Adding the protection space to the content at the start
        addView(
            createSpaceItem(context, widthRes = DIMENSION_HORIZONTAL_CONTENT_PROTECTION),
        )

        // Adding the start action items
        addStartAction(
            data.startAction,
        )

        // Adding the additional start actions
        addAdditionalStartActions(data.additionalStartActions)

        // Add empty space view
        addCenterSpaceView()

        // Adding the end actions
        addEndActions(
            data.endActions,
        )
    }

    /**
     * Handle a update operation
     *
     * @param navBarUpdateOperation The [NavBarUpdateOperation]
     */
    fun handleUpdateOperation(navBarUpdateOperation: NavBarUpdateOperation) {
        when (navBarUpdateOperation) {
            is NavBarUpdateOperation.EnableAction -> {
                // Only direct children are searched. An unknown id leaves the bar unchanged.
                children.firstOrNull {
                    it.id == navBarUpdateOperation.actionId
                }?.isEnabled = navBarUpdateOperation.enabled
            }

            is NavBarUpdateOperation.HideAction -> {
                children.firstOrNull {
                    it.id == navBarUpdateOperation.actionId
                }?.let { view ->
                    view.setVisibleOrGone(!navBarUpdateOperation.hidden)
                }
            }

            is NavBarUpdateOperation.LoadingState -> {
                setLoadingState(navBarUpdateOperation.actionId, navBarUpdateOperation.loading)
            }
        }
    }

    private fun setLoadingState(actionId: Int, loading: Boolean) {
        // While loading, every child except dismissView stops being clickable. When loading ends,
        // every child becomes clickable again, spaces included. Loading requires dismissView to
        // have been set by bindItems.
        val clickFilter: (View) -> Boolean = if (loading) {
            { it == dismissView }
        } else {
            { !loading }
        }

        val view = children.firstOrNull { it.id == actionId }

        when (view) {
            is CobaButton -> view.setLoadingState(loading)
            is CobaImageButton -> view.setLoadingState(loading)
        }

        for (i in 0 until childCount) {
            with(getChildAt(i)) {
                isClickable = clickFilter(this)
            }
        }
    }

    /**
     * Removing an action item with the specified [Int]
     *
     * @param actionId The action id
     */
    fun removeItem(actionId: Int) {
        (0 until childCount)
            .map { getChildAt(it) }
            .firstOrNull { view -> view.id == actionId }
            ?.let { view ->
                removeView(view)
            }
    }

    fun setAccessibilityImportance(importance: Int) {
        children.forEach { view ->
            view.importantForAccessibility = importance
        }
    }

    /**
     * Adds item before space view
     */
    fun addItemBeforeSpace(item: NavBarAction) {
        // findViewById also searches nested views. An item whose id already exists is ignored, so
        // repeated calls add it only once.
        val view = findViewById<View>(item.id)

        if (view != null) {
            return
        }

        val viewToAdd = createNavItemView(
            context,
            item,
            startMargin = DIMENSION_ICON_ACTION_SPACE,
            endMargin = null,
        )
        val spaceViewIndex = indexOfChild(
            spaceView,
        )

        // indexOfChild returns -1 when spaceView is no longer a child, for example after
        // removeItem with its id. In that case nothing is added.
        if (spaceViewIndex != -1) {
            addView(viewToAdd, spaceViewIndex)
        }
    }

    /**
     * Adds the given [item] at the end of the navigation bar.
     *
     * @param item The navigation bar action item, which one should be added at the end of the bar.
     */
    fun addItemAtEnd(item: NavBarAction) {
        val view = findViewById<View>(item.id)

        if (view != null) {
            return
        }

        val viewToAdd = createNavItemView(
            context,
            item,
            startMargin = DIMENSION_ICON_ACTION_SPACE,
            endMargin = null,
        )
        // bindItems always ends with the trailing protection Space. New items go just before it,
        // so the edge padding stays last.
        val horizontalSpaceLastIndex = if (children.lastOrNull() is Space) {
            childCount - 1
        } else {
            childCount
        }

        if (horizontalSpaceLastIndex != -1) {
            addView(viewToAdd, horizontalSpaceLastIndex)
        }
    }

    /**
     * Spaces carry no tag, so this is the id of the last action view in the bar, normally the last
     * end action. It returns null when no actions are bound.
     */
    fun findMainActionId(): Int? {
        return children
            .mapNotNull { it.tag as? NavBarAction }
            .lastOrNull()
            ?.id
    }

    companion object {

        /**
         * Create a space item that can be used within a nav bar.
         *
         * @param context The [Context]
         * @param viewId The identifier of the view
         * @param widthRes Optional width res
         * @param weight Optional horizontal weight
         *
         */
        private fun createSpaceItem(
            context: Context,
            @IdRes viewId: Int = View.NO_ID,
            @DimenRes widthRes: Int? = null,
            weight: Float? = null,
        ): Space {
            // A missing widthRes gives zero width. The height is 0 because in this horizontal
            // layout only width and weight matter.
            val finalWidth = widthRes?.let { context.resources.getDimensionPixelSize(it) } ?: 0
            val params = LinearLayout.LayoutParams(finalWidth, 0).apply {
                weight?.let { this.weight = it }
            }
            return Space(context).apply {
                this.id = viewId
                this.layoutParams = params
            }
        }

        /**
         * Create an item view based on an nav bar item
         *
         * @param context The [Context]
         * @param item The navigation item
         * @param startMargin Optional start margin
         * @param endMargin Optional end margin
         *
         */
        private fun createNavItemView(
            context: Context,
            item: NavBarAction,
            @DimenRes startMargin: Int?,
            @DimenRes endMargin: Int?,
        ): View {
            val view: View = when (item) {
                is NavBarAction.IconAction -> {
                    // Primary icons use the small icon size and secondary icons the big one, the
                    // reverse of what the type alone might suggest.
                    val buttonType = if (item.primary) {
                        CobaImageButton.Type.Primary
                    } else {
                        CobaImageButton.Type.Secondary
                    }
                    val buttonIconSize = if (item.primary) {
                        CobaImageButton.IconSize.Small
                    } else {
                        CobaImageButton.IconSize.Big
                    }
                    CobaImageButton(context).apply {
                        type = buttonType
                        iconSize = buttonIconSize
                        icon = ContextCompat.getDrawable(context, item.iconRes)
                        setLoadingState(item.isLoading)
                    }
                }

                is NavBarAction.TextAction -> {
                    val titleText = context.getString(item.textRes)
                    when {
                        item.primary -> {
                            CobaButton(
                                context,
                                null,
                                item.isLoading,
                                false,
                                title = titleText,
                            )
                        }
                        // A non-primary text action that is loading is shown as a spinner in place
                        // of the link. A primary one shows its loading state inside CobaButton.
                        item.isLoading -> {
                            CobaAnimationView.createLoadingView(context, R.raw.coba_lottie_loading_white)
                        }
                        else -> {
                            CobaTextLink(context).apply {
                                setText(titleText)
                            }
                        }
                    }
                }
            }

            view.apply {
                // The id is what handleUpdateOperation, removeItem and the duplicate checks look
                // up. The tag is what findMainActionId reads.
                id = item.id
                isEnabled = item.enabled
                isVisible = !item.hidden
                tag = item

                setOnClickListener2 {
                    item.listener(item)
                }
            }

            // LinearLayout turns these into its own layout params when the view is added, keeping
            // the margins. A null margin stays 0.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            startMargin?.let {
                params.marginStart = context.resources.getDimensionPixelSize(it)
            }

            endMargin?.let {
                params.marginEnd = context.resources.getDimensionPixelSize(it)
            }

            view.layoutParams = params

            return view
        }

        private val DIMENSION_HORIZONTAL_CONTENT_PROTECTION = R.dimen.coba_screen_content_horizontal_padding
        private val DIMENSION_ICON_ACTION_SPACE = R.dimen.d2
    }
}
