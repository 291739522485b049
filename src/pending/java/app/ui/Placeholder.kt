/*
 * Empty class with no members, state or behaviour.
 */
package app.ui

class Placeholder
