/*
 * An action-mode callback that declines every step. Creation returns false, so the action mode is
 * never started and no menu appears.
 */
package app.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionModeCallback : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    /**
     * There is nothing to release, since no mode is ever created.
     */
    override fun onDestroyActionMode(mode: ActionMode) {}
}
