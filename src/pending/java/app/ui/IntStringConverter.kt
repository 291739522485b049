package app.ui

internal object IntStringConverter : PreferenceDataStoreDefinition<Int> {

  override fun fromString(value: String) = value.toInt()


  override fun toString(value: Int) = value.toString()
}
