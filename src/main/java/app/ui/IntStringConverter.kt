/*
 * Converts Int preference values to and from String; parsing non-numeric text throws.
 */
package app.ui

internal object IntStringConverter : PreferencesDefinitionFactory<Int> {

  override fun fromString(value: String) = value.toInt()


  override fun toString(value: Int) = value.toString()
}
