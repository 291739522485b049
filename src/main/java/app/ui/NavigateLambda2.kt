package app.ui

import androidx.navigation.NavDirections

internal class NavigateLambda2(val navigator: PhotoTanViewModel2) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any failure sends the user to the error destination
        val navigation = navigator.navigation
        val directions: NavDirections = ErrorChallengeDirections(null, null, null, true)
        navigation.navigate(directions)
    }
}
