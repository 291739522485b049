/*
 * Holds a function that takes no arguments, does nothing and returns Unit.
 */
package app.ui

val UnitSupplier: () -> Unit = {}
