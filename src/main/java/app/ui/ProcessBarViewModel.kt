package app.ui

import androidx.lifecycle.LiveData

/**
 * The view model behind ProcessBarView: whether the process is pending, and what a click on the bar's start, next
 * and end views does (nothing, unless the view model says).
 */
interface ProcessBarViewModel {
    fun getProcessState(): LiveData<Boolean>

    fun onStartViewClicked() {}

    fun onNextViewClicked() {}

    fun onEndViewClicked() {}
}
