/*
 * Declares only an empty named companion object, with no members.
 */
package app.ui

internal class ActivationConstants {

    companion object NavDirectionsFactory13
}
