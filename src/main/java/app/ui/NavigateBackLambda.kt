/*
 * Callback taking a review flag: true re-emits Unit on the view model's refreshSignal, false posts
 * a global navigation action to the main menu fragment.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections

class NavigateBackLambda(val owner: CheckInfoViewModel) : (Boolean) -> Unit {
    override fun invoke(isReview: Boolean) {
        if(isReview) {
            owner.refreshSignal.value = Unit
        } else {
            owner.navigationDirections.postData(ActionOnlyNavDirections(R.id.action_global_mainMenuFragment))
        }
    }
}
