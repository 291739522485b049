/*
 * An empty singleton object with no members and no state.
 */
package app.ui

object UtilityHolder
