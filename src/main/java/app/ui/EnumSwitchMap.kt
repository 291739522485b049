/*
 * Declares an empty class that has no members, fields or behaviour.
 */
package app.ui

class EnumSwitchMap
