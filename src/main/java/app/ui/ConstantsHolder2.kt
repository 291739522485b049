/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

internal class ConstantsHolder2 {
    companion object
}
