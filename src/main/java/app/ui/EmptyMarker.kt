/*
 * Declares an empty class in the ui package with no members.
 */
package app.ui

class EmptyMarker
