/*
 * Converts Long values to decimal strings and back; fromString throws on non-numeric text.
 */
package app.ui

object LongStringConverter : PreferencesDefinitionFactory<Long> {

    override fun toString(value: Long): String = value.toString()

    override fun fromString(value: String): Long = value.toLong()
}
