/*
 * Declares an empty class, Defaults, with no state, members or behavior.
 */
package app.ui

class Defaults
