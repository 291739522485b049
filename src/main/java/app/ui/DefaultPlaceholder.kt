/*
 * A singleton BaseComponent that adds no members of its own.
 */
package app.ui

object DefaultPlaceholder : BaseComponent()
