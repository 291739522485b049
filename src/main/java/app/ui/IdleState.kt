/*
 * Singleton LoginConstants instance that adds no members or overrides of its own.
 */
package app.ui

object IdleState : LoginConstants()
