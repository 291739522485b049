/*
 * Declares a class whose only member is an unnamed companion object.
 */
package app.ui

class Defaults22 {
    companion object
}
