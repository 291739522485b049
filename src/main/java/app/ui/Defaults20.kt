/*
 * Declares Defaults20, an empty class with no fields, methods or state.
 */
package app.ui

class Defaults20
