package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

internal class NavDirectionsMapper(
    private val mapper: Function1<Any, Any?>,
) : Function<Any, NavDirections> {

    override fun apply(response: Any): NavDirections {
        return mapper.invoke(response) as NavDirections
    }
}
