/*
 * Creates new OneShotLiveData instances with all four constructor flags set to true.
 */
package app.ui

class StateFactory {
    fun <T> createState(): OneShotLiveData<T> = OneShotLiveData(true, true, true, true)
}
