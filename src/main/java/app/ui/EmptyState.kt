/*
 * Supplies one shared BaseComponent instance with no members of its own.
 */
package app.ui

object EmptyState: BaseComponent()
