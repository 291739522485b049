/*
 * Router contract that also accepts a status string and whether it is an error.
 */
package app.ui

interface StatusListener2 : PhotoTanRouter {
    fun setStatus(status: String, isError: Boolean)
}
