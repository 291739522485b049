package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kotlin.jvm.functions.Function1

object EmptyListNavigator: Function1<List<*>, NavDirections> {
    override fun invoke(
        p1: List<*>
    ): NavDirections {
        // An empty list leads to a plain action, otherwise to the snack bar directions with the flag off
        return if (p1.isEmpty()) {
            ActionOnlyNavDirections(ViewIds.emptyList)
        } else {
            NavDirectionsFactory4.snackBarDirections(false)
        }
    }
}
