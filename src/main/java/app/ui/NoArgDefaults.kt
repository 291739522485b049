/*
 * Declares an empty class whose only constructor takes no arguments.
 */
package app.ui

class NoArgDefaults {
    constructor()
}
