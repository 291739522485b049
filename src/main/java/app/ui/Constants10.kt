/*
 * Declares a class whose only member is a bodiless companion object.
 */
package app.ui

class Constants10 {
    companion object
}
