/*
 * Returns the receiver's bound clearErrors; a null or non-ErrorStateHolder receiver throws
 * ClassCastException.
 */
package app.ui

val ReceiverRefreshAction = { receiver: Any? ->

    (receiver as ErrorStateHolder)::clearErrors

}
