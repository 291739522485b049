/*
 * Declares a class with an empty primary constructor and no members.
 */
package app.ui

class ConstructorDefaults22
(
)
