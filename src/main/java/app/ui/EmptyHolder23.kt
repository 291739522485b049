/*
 * Declares an empty class with no members or state.
 */
package app.ui

class EmptyHolder23
