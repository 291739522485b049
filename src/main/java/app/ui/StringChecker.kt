/*
 * Single-method contract that reports whether a given string passes a check.
 */
package app.ui

interface StringChecker {
    fun isValid(value: String): Boolean
}
