/*
 * Contract for a host that exposes an activity that may be null, and receives wrapped errors and
 * events.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

internal interface ActivityHost {

    val activity: FragmentActivity?

    fun onResult(error: WrappedErrorException)

    fun handleEvent(event: Cache)

}
