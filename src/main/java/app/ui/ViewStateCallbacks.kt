/*
 * Declares toggle, clear, retry and step callbacks on top of PhotoTanRouter.
 */
package app.ui

interface ViewStateCallbacks : PhotoTanRouter {
    fun onToggle(enabled: Boolean)
    fun onClear()
    fun onRetry()
    fun onStep(offset: Int)
}
