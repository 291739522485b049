/*
 * Declares a class with no members, so its instances carry no state.
 */
package app.ui

class EmptyHolder5 {}
