/*
 * Declares a public class with no members, constructor parameters or state.
 */
package app.ui

public class EmptyPlaceholder
