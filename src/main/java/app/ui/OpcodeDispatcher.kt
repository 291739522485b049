/*
 * Declares one check of whether an implementation accepts a raw string.
 */
package app.ui

interface OpcodeDispatcher {
    fun matches(raw: String): Boolean
}
