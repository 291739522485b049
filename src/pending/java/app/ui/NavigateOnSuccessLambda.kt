/*
 * Boolean callback that posts login navigation directions to the view model only when true; false
 * does nothing.
 */
package app.ui

class NavigateOnSuccessLambda(private val navigator: AccountMarketingViewModel): (Boolean) -> Unit {
    override fun invoke(imagedloaded: Boolean) {
        if (imagedloaded) {
            navigator.navigationDirections.post(LoginNavDirections(false, false, null, null))
        }
    }
}
