/*
 * A singleton that adds no members of its own to BaseComponent.
 */
package app.ui

object EmptyMarker14 : BaseComponent()
