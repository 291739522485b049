/*
 * Callback that turns a Throwable into a message through the view model and posts it to LiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

class ErrorMessageHandler(private val errorLiveData: MutableLiveData<String?>, private val viewModel: TanViewModel7) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        errorLiveData.postValue(viewModel.describeError(error!!))
    }
}
