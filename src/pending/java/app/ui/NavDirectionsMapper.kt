package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper(
    private val mapper: (FailureNotifier) -> NavDirections
) : Function<FailureNotifier, NavDirections> {

    override fun apply(response: FailureNotifier): NavDirections = mapper(response)
}
