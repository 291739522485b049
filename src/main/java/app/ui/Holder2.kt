/*
 * Declares an empty internal class with no members.
 */
package app.ui

internal class Holder2
