/*
 * Declares an empty internal class with no members or behavior.
 */
package app.ui

internal class Defaults6 {
}
