/*
 * Declares an empty singleton object that has no members.
 */
package app.ui

object EmptyHolder26
