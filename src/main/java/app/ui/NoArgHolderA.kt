/*
 * Declares an empty class with no fields, arguments or behavior.
 */
package app.ui

class NoArgHolderA
