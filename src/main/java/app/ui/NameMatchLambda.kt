/*
 * Tests a menu item by comparing its title with a fixed string literal.
 */
package app.ui

import android.view.MenuItem

object NameMatchLambda : (MenuItem) -> Boolean {

    override fun invoke(item: MenuItem): Boolean = item.title == ""
}
