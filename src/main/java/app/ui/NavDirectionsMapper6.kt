package app.ui

import androidx.navigation.NavDirections

class NavDirectionsMapper6(@JvmField val function: Function1<Any, NavDirections>) : io.reactivex.functions.Function<Any, androidx.navigation.NavDirections> {
    override fun apply(input: Any): NavDirections {
        return this.function.invoke(input)
    }
}
