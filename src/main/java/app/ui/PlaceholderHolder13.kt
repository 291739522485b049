/*
 * Empty class with no members, constructor arguments or state.
 */
package app.ui

internal class PlaceholderHolder13
