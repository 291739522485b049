/*
 * Turns a list of CobaBottomNavBarAction entries into options-menu items whose action views are
 * built from the actions. onCreateOptionsMenu adds one item per action keyed by the action id, and
 * onPrepareOptionsMenu must run afterwards because it finds those items by id and attaches a
 * freshly built view to each. Each view takes the action's enabled, hidden and loading state,
 * keeps the action as its tag and forwards clicks to the action's listener. It is then wrapped in
 * a ConstraintLayout that pins it to all four edges.
 */
package de.garmerex.app.infrastructure.uicomponents.navigation

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jalrezo.corecomponents.ui.widgets.extensions.setOnClickListener2
import com.jalrezo.corecomponents.ui.widgets.extensions.setVisibleOrGone
import de.garmerex.app.infrastructure.core.api.navigation.tabbar.CobaBottomNavBarAction
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.forms.CobaButton
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton

class CobaBottomNavBarItemProvider(
    private val context: Context,
    private val navBarItems: List<CobaBottomNavBarAction>
) {

    companion object {
        /**
         * This is a dimension resource id, not pixels, and wrapActionView resolves it to pixels
         * for the end margin.
         */
        val DIMENSION_ICON_ACTION_SPACE = R.dimen.d2
    }

    /**
     * Assign options to menu
     * @param menu menu
     */
    fun onCreateOptionsMenu(menu: Menu) {
        // The item id equals the action id so onPrepareOptionsMenu can find it. The cast throws
        // ClassCastException if the tag is not a CharSequence.
        navBarItems.forEach { menu.add(0, it.id, 0, it.tag as CharSequence) }
    }

    /**
     * Prepare dynamic NavBar action views
     *
     * @param menu The generated menu
     */
    fun onPrepareOptionsMenu(menu: Menu) {
        navBarItems.forEach { action: CobaBottomNavBarAction ->
            val actionItem = menu.findItem(action.id)
            // A new view replaces the previous one on every prepare pass, so changed action state
            // shows up once the menu is prepared again.
            actionItem.actionView =
                createNavItemView(
                    context,
                    action,
                    null,
                    DIMENSION_ICON_ACTION_SPACE
                )
            // This forces every item into the bar as its action view instead of the overflow.
            actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    private fun createNavItemView(
        context: Context,
        item: CobaBottomNavBarAction,
        startMargin: Int?,
        endMargin: Int?
    ): View {
        val view = item.createActionView(context)
        // The wrapper's constraints are keyed by view.id, so the view must carry the action id.
        view.id = item.id
        view.isEnabled = item.enabled
        view.setVisibleOrGone(!item.hidden)
        // Only these two button types take the loading state; other views ignore item.loading.
        if (view is CobaButton) {
            view.loadingState = item.loading
        } else if (view is CobaImageButton) {
            view.loadingState = item.loading
        }
        // The action is stored as the tag so it can be recovered from the view.
        view.tag = item
        view.setOnClickListener2 { item.listener(item) }
        // These params only set wrap-content size, and the margins come from the constraints in
        // wrapActionView.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        return wrapActionView(context, view, startMargin, endMargin)
    }

    /**
     * This method wraps the action view with another view container to set the start
     * and end margin.
     *
     * @param context context
     * @param view The view to wrap in the shell
     * @param startMargin The start margin
     * @param endMargin The end margin
     * @return The view shell
     */
    private fun wrapActionView(
        context: Context,
        view: View,
        startMargin: Int?,
        endMargin: Int?
    ): View {
        val constraintLayout = ConstraintLayout(context)
        constraintLayout.id = R.id.coba_bottom_nav_bar_action_item_wrapper_view
        constraintLayout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        constraintLayout.addView(view)
        val constraintSet = ConstraintSet()
        // A null resource id means a margin of 0. From onPrepareOptionsMenu the start is null, so
        // leftMargin is 0 while rightMargin is the pixel size of R.dimen.d2.
        val leftMargin = if (startMargin != null) context.resources.getDimensionPixelSize(startMargin) else 0
        val rightMargin = if (endMargin != null) context.resources.getDimensionPixelSize(endMargin) else 0
        // The clone happens after addView so the set includes the child's current layout params.
        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            view.id,
            ConstraintSet.TOP,
            constraintLayout.id,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            view.id,
            ConstraintSet.START,
            constraintLayout.id,
            ConstraintSet.START,
            leftMargin
        )
        constraintSet.connect(
            view.id,
            ConstraintSet.END,
            constraintLayout.id,
            ConstraintSet.END,
            rightMargin
        )
        constraintSet.connect(
            view.id,
            ConstraintSet.BOTTOM,
            constraintLayout.id,
            ConstraintSet.BOTTOM,
            0
        )
        // Applying the set writes the four edge constraints into the child's layout params.
        constraintSet.applyTo(constraintLayout)
        return constraintLayout
    }
}
