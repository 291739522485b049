/*
 * A WrappedException that wraps another one and reuses its payload.
 */
package app.ui

class WrappedException2(val wrapped: WrappedException) : WrappedException(wrapped, wrapped.payload)
