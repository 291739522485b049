/*
 * Singleton BaseModel subclass that adds no members.
 */
package app.ui

object IdleState2 : BaseModel()
