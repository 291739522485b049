/*
 * Posts the argument to the view model's intent event, so a null or non-Intent argument fails the
 * cast.
 */
package app.ui

import android.content.Intent

private class IntentPostAction(private val viewModel: LoginViewModel7) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.intentEvent.postValue(p1 as Intent)
    }
}
