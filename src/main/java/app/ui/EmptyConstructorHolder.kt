/*
 * Declares a class holding only an explicit no-argument constructor.
 */
package app.ui

class EmptyConstructorHolder {
    constructor()
}
