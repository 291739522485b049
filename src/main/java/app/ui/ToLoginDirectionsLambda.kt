package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object ToLoginDirectionsLambda : Function1<Boolean, NavDirections> {
    override fun invoke(p0: Boolean): NavDirections {
        return if (p0) {
            NavGraphDirections.actionSnackBar(true, null, false, false, null, null)
        } else ActionOnlyNavDirections(R.id.action_fast)
    }
}
