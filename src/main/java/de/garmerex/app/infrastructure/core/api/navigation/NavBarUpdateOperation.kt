/*
 * Each operation names an action by id and gives a new value for one flag: enabled, hidden or
 * loading.
 */
package de.garmerex.app.infrastructure.core.api.navigation

import androidx.annotation.IdRes

sealed class NavBarUpdateOperation {
    class EnableAction(@IdRes val actionId: Int, val enabled: Boolean) : NavBarUpdateOperation()
    class HideAction(@IdRes val actionId: Int, val hidden: Boolean) : NavBarUpdateOperation()
    class LoadingState(@IdRes val actionId: Int, val loading: Boolean) : NavBarUpdateOperation()
}
