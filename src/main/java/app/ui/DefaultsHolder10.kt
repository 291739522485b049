/*
 * Declares a class with no members, fields, state or behaviour.
 */
package app.ui

class DefaultsHolder10
