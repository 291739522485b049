/*
 * Declares a contract for reading and setting a single busy flag.
 */
package app.ui

interface BusyStateHolder {
    fun isBusy(): Boolean
    fun setBusy(busy: Boolean)
}
