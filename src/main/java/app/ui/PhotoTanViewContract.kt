package app.ui

import android.text.InputFilter
import androidx.lifecycle.LiveData

/**
 * Describes the actions and observable state exposed to the view.
 */
interface PhotoTanViewContract : PhotoTanRouter, BusyStateSource, Toggleable {
    /**
     * Returns the number of attempts.
     */
    fun getAttempts(): Int

    /**
     * Provides the title text.
     */
    fun getTitle(): LiveData<String>

    /**
     * Emits whether work is currently running.
     */
    fun getLoadingState(): LiveData<Boolean>

    /**
     * Emits the error message that should be shown on the screen.
     */
    fun getErrorMessage(): LiveData<String>

    /**
     * Emits an event when the screen needs to close itself.
     */
    fun getDismissEvent(): LiveData<Unit?>?

    /**
     * Provides the input filter for user input.
     */
    fun getInputFilter(): InputFilter?

    /**
     * Updates the underlying input string.
     */
    fun setInput(value: CharSequence?)
}
