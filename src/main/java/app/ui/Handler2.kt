/*
 * A single-method callback that takes a Boolean and returns a Boolean.
 */
package app.ui

interface Handler2 {
    fun handle(value: Boolean): Boolean
}
