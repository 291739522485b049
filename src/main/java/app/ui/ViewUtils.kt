/*
 * Groups a view helper that takes a view and a click callback.
 */
package app.ui

import android.view.View

object ViewUtils {

    fun bindClick(view: View, callback: () -> Unit) = Unit
}
