/*
 * Declares a singleton object with no members beyond those inherited from BaseComponent.
 */
package app.ui

object EmptyDefaults : BaseComponent()
