/*
 * Supplies a title and a subtitle as strings to whatever displays them.
 */
package app.ui

interface TextProvider2 {
    fun getTitle(): String

    fun getSubtitle(): String
}
