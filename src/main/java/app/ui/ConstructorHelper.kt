/*
 * An empty internal class with no state, members or behaviour.
 */
package app.ui

internal class ConstructorHelper()
